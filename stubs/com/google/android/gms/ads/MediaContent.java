// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK): the media of a native ad (type only).
package com.google.android.gms.ads;

public interface MediaContent {
}
