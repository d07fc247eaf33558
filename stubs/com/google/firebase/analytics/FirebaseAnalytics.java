// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served): records
// each event it is given (name and parameters) and sends nothing. The app calls logEvent with the bundle
// first, and as aa (same order).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event logged so far, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(Bundle params, String name) {
        events.add(new Event(name, params));
    }

    public void aa(Bundle params, String name) {
        logEvent(params, name);
    }
}
