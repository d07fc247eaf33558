// Stand-in for com.google.android.gms.internal.play_billing.zzb, Play Billing's helper (not served): the
// worker pool size, reading the response code and debug message of a service answer or a dialog result,
// and logging.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.aa_2;
import com.android.billingclient.api.iannr_2;

public final class zzb {

    static final String RESPONSE_CODE = "RESPONSE_CODE";
    static final String DEBUG_MESSAGE = "DEBUG_MESSAGE";

    /** Worker pool size. */
    public static final int zza = Runtime.getRuntime().availableProcessors();

    /** The response code of an answer; 6 (error) without one. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        return bundle.getInt(RESPONSE_CODE, 6);
    }

    /** The debug message of an answer, "" without one. */
    public static String zzg(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString(DEBUG_MESSAGE, "");
    }

    /** The billing result carried by a dialog's result intent. */
    public static aa_2 zze(Intent intent, String tag) {
        if (intent == null) {
            return iannr_2.grgdaiai;
        }
        Bundle extras = intent.getExtras();
        return iannr_2.aa(zzb(extras, tag), zzg(extras, tag));
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
