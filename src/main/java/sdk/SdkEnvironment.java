package sdk;

import android.content.Context;

/** The Facebook SDK's environment (FacebookSdk): the app's context and Facebook app id, set by the host at start-up. */
public final class SdkEnvironment {
    /**
     * Both stay null until the host sets them; the getters return null before that.
     */
    public static Context applicationContext;
    public static String applicationId;

    private SdkEnvironment() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
