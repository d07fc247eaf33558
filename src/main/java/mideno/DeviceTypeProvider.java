/*
 * Classifies the device from PackageManager system features. The order is tv, watch, auto on API
 * 23 or later, embedded on API 26 or later, and an empty string otherwise. It also holds string
 * helpers and a listener callback that fires a load event.
 */
package mideno;

import android.content.Context;
import android.os.Build;

import app.playback.AnalyticsListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import source.LoadEventInfo;
import source.MediaLoadData;
import util.ListenerSet;
import version.LibraryVersions;

public final class DeviceTypeProvider implements LibraryVersions.Extractor, ListenerSet.ResultCallback {

    public DeviceTypeProvider() {
    }

    /**
     * Appends s and s1 to builder, copies the builder's text into buffer, and returns a fresh
     * builder that starts with s2.
     */
    public static StringBuilder appendAndFlush(StringBuilder builder, String s, String s1, StringBuffer buffer, String s2) {
        builder.append(s);
        builder.append(s1);
        buffer.append(builder.toString());
        return new StringBuilder().append(s2);
    }

    public static void appendAndLog(StringBuilder builder, String s, GoogleMediationAdapter adapter) {
        builder.append(s);
        adapter.log(builder.toString());
    }

    @Override
    public final void onResult(Object obj) {
        ((AnalyticsListener) obj).onLoadEvent();
    }

    @Override
    public final String getDeviceType(Context context) {
        int i = Build.VERSION.SDK_INT;
        // The checks run in order, so a device that reports both television and watch features is
        // reported as "tv".
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < Build.VERSION_CODES.M || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "" : "auto";
    }

    public DeviceTypeProvider(AnalyticsListener.MessageRoute eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }
}
