/*
 * Fetches the power service from the application context, keeping it only in a local variable.
 */
package and;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagerProbe {
    public PowerManagerProbe(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
