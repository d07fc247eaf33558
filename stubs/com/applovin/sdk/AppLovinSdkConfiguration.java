// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): the result of initialisation (type only).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
