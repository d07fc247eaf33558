// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage (AppLovin SDK): a message (type only).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
