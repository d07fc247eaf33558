// Stand-in for com.google.android.gms.ads.internal.util.zzbv (Google Mobile Ads SDK internal): a marker interface.
package com.google.android.gms.ads.internal.util;

public interface zzbv {
}
