/*
 * Reports whether all listed permissions are granted, asking XXPermissions one permission at a
 * time.
 */
package permission;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

/** True when every permission of every group is granted. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * Returns false at the first missing permission; an empty array or empty groups give true.
     */
    public static boolean hasPermissions(Context context, String[][] groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (!XXPermissions.isGranted(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }
}
