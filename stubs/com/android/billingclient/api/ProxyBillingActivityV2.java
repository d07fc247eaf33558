// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing, not served): the activity
// that hosts Play's billing dialogs. There is no Play dialog here; drndggr and an are the receivers the
// app's result handlers send the dialog's response code to.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    /** Receiver of the alternative-billing-only dialog's result. */
    public ResultReceiver drndggr;
    /** Receiver of the external-offer dialog's result. */
    public ResultReceiver an;
}
