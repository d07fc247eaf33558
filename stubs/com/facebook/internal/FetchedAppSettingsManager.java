// Stand-in for the Facebook SDK's app-settings fetcher (com.facebook.internal.FetchedAppSettingsManager, not served):
// queryAppSettings(applicationId, forceRequery) would fetch the app's settings from Facebook; with no network there
// are none (null).
package com.facebook.internal;

public class FetchedAppSettingsManager {

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
