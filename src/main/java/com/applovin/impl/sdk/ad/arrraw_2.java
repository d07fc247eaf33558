package com.applovin.impl.sdk.ad;

import java.util.List;

/**
 * Play Billing's purchases-updated listener, under the name the billing client uses.
 */
public interface arrraw_2 {
    /**
     * purchases may be null; MainThreadRunnable always passes null.
     */
    void onPurchasesUpdated(com.android.billingclient.api.aa_2 billingResult, List purchases);
}
