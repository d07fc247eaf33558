// Stand-in for com.google.android.gms.internal.play_billing.zzha (Play Billing, not served): the builder of
// zzhb: zzj sets the library version, zzi the package, zzc builds.
package com.google.android.gms.internal.play_billing;

public final class zzha {
    private final zzhb info = new zzhb();

    public zzha zzj(String versionName) {
        info.versionName = versionName;
        return this;
    }

    public zzha zzi(String packageName) {
        info.packageName = packageName;
        return this;
    }

    public zzhb zzc() {
        return info;
    }
}
