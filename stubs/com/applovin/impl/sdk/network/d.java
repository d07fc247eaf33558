// Stand-in for com.applovin.impl.sdk.network.d (AppLovin SDK internal, a postback request): type only.
package com.applovin.impl.sdk.network;

public class d {
}
