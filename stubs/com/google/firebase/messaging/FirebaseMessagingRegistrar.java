// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (Firebase Cloud Messaging, not served).
// aa is its component factory, called by the app's Firebase components (mideno.CursorRowMapper):
// it records the container it is given and makes no messaging instance.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {

    /** The last container aa was given. */
    public static Object lastContainer;

    public static Object aa(Object container) {
        lastContainer = container;
        return null;
    }
}
