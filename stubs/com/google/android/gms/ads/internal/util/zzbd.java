// Stand-in for com.google.android.gms.ads.internal.util.zzbd (Google Mobile Ads SDK internal): a marker interface.
package com.google.android.gms.ads.internal.util;

public interface zzbd {
}
