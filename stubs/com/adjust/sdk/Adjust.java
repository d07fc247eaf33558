// Stand-in for com.adjust.sdk.Adjust (Adjust SDK, not served): records the config, the session callback
// parameters and whether a session is resumed; sends nothing.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {

    public static AdjustConfig config;
    public static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    public static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
