/*
 * Makes the given activity show over the lock screen; setShowWhenLocked needs API level 27 or
 * higher.
 */
package solvovo;

import android.app.Activity;

public final class LockScreenUtil {

    public static void setWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

}
