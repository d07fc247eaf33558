// Stands in for com.google.android.gms.internal.play_billing.zzdn (Play Billing's protobuf InvalidProtocolBufferException).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzdn extends IOException {
    /** The exception for malformed UTF-8. */
    public static zzdn aa() {
        return new zzdn();
    }
}
