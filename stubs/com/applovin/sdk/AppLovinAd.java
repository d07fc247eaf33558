// Stand-in for com.applovin.sdk.AppLovinAd (AppLovin SDK): an ad (type only).
package com.applovin.sdk;

public interface AppLovinAd {
}
