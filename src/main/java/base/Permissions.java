/*
 * Groups permission names so that one request can ask for a whole group; the class cannot be
 * instantiated.
 */
package base;

import android.Manifest;

/** Permission groups (as XXPermissions' Permission.Group). */
public final class Permissions {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Permissions() {
    }
}
