// Stand-in for com.google.android.gms.ads.internal.zzk (Google Mobile Ads SDK internal, interstitial ad parameters): blur on/off, blur radius, background bitmap index.
package com.google.android.gms.ads.internal;

public class zzk {
    public boolean zzd;
    public float zze;
    public int zzf;
}
