// Stand-in for com.applovin.sdk.AppLovinPostbackListener (AppLovin SDK): type only.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
