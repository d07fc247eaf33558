// Stand-in for com.google.android.gms.internal.play_billing.zzdn (Play Billing's copy of protobuf, not
// served): the invalid-protocol-buffer exception; aa() makes the one for malformed UTF-8.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzdn extends IOException {

    public zzdn(String message) {
        super(message);
    }

    public static zzdn aa() {
        return new zzdn("Invalid UTF-8.");
    }
}
