/*
 * Abstract ad measurement session whose lifecycle and view-registration operations are left to
 * subclasses; createSession is the only shown way to get an instance and returns an AdSessionImpl.
 */
package ad.measurement.session;

import android.view.View;

import sdk.SdkActivation;

public abstract class AdSession {
    public abstract void addFriendlyObstruction(View view, ObstructionReason obstructionReason);

    public abstract void finish();

    public abstract void registerAdView(View view);

    public abstract void removeAdView(View view);

    public abstract void start();

    public abstract void stop();

    public static AdSessionImpl createSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        // Creation throws IllegalStateException until the shared SdkActivation instance reports
        // activated, so activation must come before any session is created.
        if (SdkActivation.instance.activated) {
            return new AdSessionImpl(adSessionConfiguration, adSessionContext);
        }
        throw new IllegalStateException("Method called before OM SDK activation");
    }
}
