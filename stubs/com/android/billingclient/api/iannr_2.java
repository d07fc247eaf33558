// Stand-in for Play Billing's table of fixed billing results (com.android.billingclient.api, not served),
// under the name the app's copied billing client uses: awwirrwr service disconnected (-1), drndggr service
// timeout (-3), grgdaiai error (6); aa(code, message) makes a result.
package com.android.billingclient.api;

public final class iannr_2 {
    public static final aa_2 awwirrwr = new aa_2(-1, "Service disconnected.");
    public static final aa_2 drndggr = new aa_2(-3, "Service timeout.");
    public static final aa_2 grgdaiai = new aa_2(6, "Error.");

    public static aa_2 aa(int responseCode, String debugMessage) {
        return new aa_2(responseCode, debugMessage);
    }
}
