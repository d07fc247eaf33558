// Stand-in for com.google.android.gms.internal.ads.zzhhc (Google Mobile Ads SDK internal, an enum): zzb(number) finds no value.
package com.google.android.gms.internal.ads;

public final class zzhhc {
    public static zzgzz zzb(int number) {
        return null;
    }
}
