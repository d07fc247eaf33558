// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): the key of AdMob network extras (type only).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
