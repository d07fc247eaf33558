/*
 * Static helpers for analytics and logging, plus a result callback that stops an
 * AnalyticsListener. initAnalytics logs the given event with empty JSON parameters and then
 * returns the app-wide FirebaseAnalytics instance. The constructor ignores its arguments.
 */
package ads;

import app.playback.AnalyticsListener;

import app.referrer.AnalyticsConfig;

import util.ListenerSet;

import com.applovin.mediation.MaxAdFormat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.foundation.tools.ad;

import com.d.r.a.ardrawing.DRApplication;
import com.google.gson.JsonObject;


public final class AnalyticsHelper implements ListenerSet.ResultCallback {

    public AnalyticsHelper(int mode, AnalyticsListener.MessageRoute route, boolean enabled) {
    }

    public static FirebaseAnalytics initAnalytics(AnalyticsConfig config, String str) {
        JsonObject params = new JsonObject();
        // Throws NullPointerException when config is null; the logging call itself is static.
        config.getClass();
        AnalyticsConfig.logEvent(str, params);
        return FirebaseAnalytics.getInstance(DRApplication.instance);
    }

    public static void logMessage(String message, int value, String tag) {
        ad.a(tag, message + value);
    }

    /**
     * Returns the builder's whole content, including any text that was in it before these appends.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second, int value) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        return builder.toString();
    }

    public static void appendFormatLabel(MaxAdFormat format, StringBuilder builder, String suffix) {
        builder.append(format.getLabel());
        builder.append(suffix);
    }

    /**
     * Any result that is not an AnalyticsListener throws ClassCastException.
     */
    @Override
    public void onResult(Object obj) {
        ((AnalyticsListener) obj).stop();
    }
}
