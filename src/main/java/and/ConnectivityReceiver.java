/*
 * Broadcast receiver whose onReceive ignores every intent, with a zero constant declared beside
 * it.
 */
package and;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final static int DEFAULT_STATE = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
