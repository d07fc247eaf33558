package sdkwrappers;

import com.mbridge.msdk.out.MBSplashHandler;

/**
 * Holds the Mintegral splash handler of an app-open ad.
 */
public final class SplashAd {
    /**
     * null until a handler is stored here.
     */
    public MBSplashHandler splashHandler;
}
