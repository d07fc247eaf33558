package androidx.appcompat.widget;

import android.util.Log;

/** Crashlytics' logger (Logger.getLogger()): d logs at debug level, w warns. */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public void d(String text) {
        // Debug lines are written only when the tag's level allows them, while warnings are always
        // written.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, text, null);
        }
    }

    public void w(String text, Throwable throwable) {
        Log.w(TAG, text, throwable);
    }
}
