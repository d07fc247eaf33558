// Stand-in for com.google.android.gms.internal.ads.zzffz (Google Mobile Ads SDK internal, an ad response): type only.
package com.google.android.gms.internal.ads;

public class zzffz {
}
