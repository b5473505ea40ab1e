/*
 * Robolectric checks of the built app package: identity and debuggable flag, every drawable and
 * raw resource, the launcher icon, one raw text file's bytes and a custom permission. Each test
 * reads the shared application and resources fields and nothing else, so the tests do not depend
 * on each other's order.
 */
package com.zenlatix.celebritystreetfightpro;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so these initializers run inside that test's
     * Robolectric environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final android.content.res.Resources res = app.getResources();

    @Test
    public void releaseFlag() {
        assertEquals(R.class.getPackage().getName(), app.getPackageName());
        assertEquals(BuildConfig.DEBUG, (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void drawablesAndIcon() throws Exception {
        // The getInt(null) call reads each public static id field, and the loop checks that the id
        // resolves and round-trips to its field name.
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(app.getDrawable(f.getInt(null)));
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void rawResources() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            res.openRawResource(f.getInt(null)).close();
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        }
        // The "\\A" delimiter makes Scanner return the whole stream as one token. The path is
        // relative to the working directory, and an empty resource makes next() throw.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/res/raw/corona_3rd_party_licenses.txt")), "UTF-8"),
                new Scanner(res.openRawResource(R.raw.corona_3rd_party_licenses), "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void ownPermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        PermissionInfo p = pm.getPermissionInfo(Manifest.permission.RECEIVE_ADM_MESSAGE, 0);
        assertEquals(app.getPackageName(), p.packageName);
        // The custom permission must be signature-level and also requested by the package itself.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
        String[] asked = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.RECEIVE_ADM_MESSAGE));
    }
}
