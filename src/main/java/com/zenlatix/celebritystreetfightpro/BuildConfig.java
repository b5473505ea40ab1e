package com.zenlatix.celebritystreetfightpro;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
