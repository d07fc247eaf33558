// Stand-in for com.google.android.gms.internal.ads.zzeai (Google Mobile Ads SDK internal): hands a response (zzdo) on to its delegate (iwwdini).
package com.google.android.gms.internal.ads;

public class zzeai<T> {
    public zzeai<?> iwwdini;

    public void zzdo(zzffz response) {
        if (iwwdini != null) {
            iwwdini.zzdo(response);
        }
    }
}
