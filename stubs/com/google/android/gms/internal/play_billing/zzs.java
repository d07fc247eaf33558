// Stand-in for com.google.android.gms.internal.play_billing.zzs, the Play Store's in-app billing service
// (Play Billing, not served). It answers unpaid: the user owns nothing and an acknowledgement is answered
// BILLING_UNAVAILABLE (3). Only a test's own call to setPaid(true) makes it answer OK (0).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

public class zzs {

    private static volatile boolean paid;

    /** For tests: whether the service answers as for a user who has paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Acknowledges a purchase. */
    public Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        Bundle answer = new Bundle();
        answer.putInt(zzb.RESPONSE_CODE, paid ? 0 : 3);
        answer.putString(zzb.DEBUG_MESSAGE, "");
        return answer;
    }
}
