package ads;

import session.PlaybackSession;

import app.referrer.AnalyticsConfig;

import util.ResultCallbacks;

import com.applovin.mediation.MaxAdFormat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.foundation.tools.ad;

import id.EventParams;

import tracking.AnalyticsHolder;

public final class AnalyticsHelper implements ResultCallbacks.ResultCallback {

    public AnalyticsHelper(int mode, PlaybackSession.MessageRoute route, boolean enabled) {
    }

    public static FirebaseAnalytics initAnalytics(AnalyticsConfig config, String str) {
        EventParams params = new EventParams();
        config.getClass();
        AnalyticsConfig.logEvent(str, params);
        return AnalyticsHolder.get();
    }

    public static void logMessage(String message, int value, String tag) {
        ad.a(tag, message + value);
    }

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

    @Override
    public void onResult(Object obj) {
        ((PlaybackSession) obj).stop();
    }
}
