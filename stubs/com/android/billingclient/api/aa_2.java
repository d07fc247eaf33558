// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served), under the name the
// app's copied billing client uses: aa is the response code.
package com.android.billingclient.api;

public final class aa_2 {
    public final int aa;
    public final String debugMessage;

    public aa_2(int responseCode, String debugMessage) {
        this.aa = responseCode;
        this.debugMessage = debugMessage;
    }
}
