/*
 * Exposes the app's one custom permission name as a constant for code to reference.
 */
package com.zenlatix.celebritystreetfightpro;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_ADM_MESSAGE="com.zenlatix.celebritystreetfightpro.permission.RECEIVE_ADM_MESSAGE";
    }
}
