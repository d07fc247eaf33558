// Stand-in for com.applovin.impl.communicator.MessagingServiceImpl (AppLovin SDK internal): static aa(message) does nothing.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void aa(AppLovinCommunicatorMessage message) {
    }
}
