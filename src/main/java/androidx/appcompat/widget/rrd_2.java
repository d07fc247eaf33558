package androidx.appcompat.widget;

import android.util.Log;

/** Crashlytics' logger (Logger.getLogger()): nrdaa logs at debug level, grgdaiai warns. */
public final class rrd_2 {
    public static final rrd_2 aa = new rrd_2();
    private static final String TAG = "FirebaseCrashlytics";

    public void nrdaa(String text) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, text, null);
        }
    }

    public void grgdaiai(String text, Throwable throwable) {
        Log.w(TAG, text, throwable);
    }
}
