// Stand-in for com.google.android.gms.internal.ads.zzhaa (Google Mobile Ads SDK internal): looks an enum value up by its number.
package com.google.android.gms.internal.ads;

public interface zzhaa {
    zzgzz zza(int number);
}
