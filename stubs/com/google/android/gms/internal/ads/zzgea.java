// Stand-in for com.google.android.gms.internal.ads.zzgea (Google Mobile Ads SDK internal, a future callback): zzb on success, zza on failure.
package com.google.android.gms.internal.ads;

public interface zzgea<V> {
    void zzb(V result);

    void zza(Throwable error);
}
