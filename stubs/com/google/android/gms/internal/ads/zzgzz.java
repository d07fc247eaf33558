// Stand-in for com.google.android.gms.internal.ads.zzgzz (Google Mobile Ads SDK internal, an enum value with a number): type only.
package com.google.android.gms.internal.ads;

public interface zzgzz {
}
