// Stand-in for the Facebook SDK's app-settings fetcher (com.facebook.internal, not served), under the name
// the app uses: arrraw(applicationId, forceRequery) would fetch the app's settings from Facebook; with no
// network there are none (null). awwirrwr is the raw settings JSON of fetched settings.
package com.facebook.internal;

public class aaa_2 {

    public String awwirrwr;

    public static aaa_2 arrraw(String applicationId, boolean forceRequery) {
        return null;
    }
}
