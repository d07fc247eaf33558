// Stand-in for com.google.android.gms.internal.play_billing.zzhb (Play Billing, not served): the client
// info attached to the billing client's log events (library version, package); zzz() starts its builder.
package com.google.android.gms.internal.play_billing;

public final class zzhb {
    public String versionName;
    public String packageName;

    public static zzha zzz() {
        return new zzha();
    }
}
