/*
 * Fetches the Wi-Fi service from the application context, keeping it only in a local variable.
 */
package and;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiManagerProbe {
    public WifiManagerProbe(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }
}
