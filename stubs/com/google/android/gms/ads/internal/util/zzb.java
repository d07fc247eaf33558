// Stand-in for com.google.android.gms.ads.internal.util.zzb (Google Mobile Ads SDK internal): a background task whose work is zza().
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public abstract void zza();
}
