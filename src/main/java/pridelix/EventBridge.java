/*
 * Declares a contract for logging named events with optional Bundle parameters, reading event
 * counts and user properties, and managing conditional user properties described by the nested
 * ConditionalUserProperty holder. A Subscriber is attached to a source through subscribe, which
 * may return null instead of a Subscription, and unsubscribe takes a name. The interface holds no
 * state and imposes no call order; both belong to implementations.
 */
package pridelix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.Map;

import subscribers.Subscriber;

public interface EventBridge {

    /**
     * Mutable holder with public fields, passed to setConditionalUserProperty; origin and name are
     * marked non-null, and unset long fields stay 0 while active stays false.
     */
    @KeepForSdk
    public static final class ConditionalUserProperty {
        @NonNull
        @KeepForSdk
        public String origin;

        @NonNull
        @KeepForSdk
        public String name;

        @Nullable
        @KeepForSdk
        public Object value;

        @KeepForSdk
        public boolean active;

        @Nullable
        @KeepForSdk
        public String triggeredEventName;

        @Nullable
        @KeepForSdk
        public Bundle triggeredEventParams;

        @KeepForSdk
        public long triggerTimeout;

        @Nullable
        @KeepForSdk
        public String timedOutEventName;

        @Nullable
        @KeepForSdk
        public Bundle timedOutEventParams;

        @KeepForSdk
        public long timeToLive;

        @KeepForSdk
        public long expiredEventTime;

        @Nullable
        @KeepForSdk
        public String expiredEventName;

        @Nullable
        @KeepForSdk
        public Bundle expiredEventParams;

        @Nullable
        @KeepForSdk
        public String appId;

        @KeepForSdk
        public long creationTimestamp;
    }

    /**
     * Marked nullable, so callers must check the returned Subscription before using it.
     */
    @Nullable
    @KeepForSdk
    Subscription subscribe(@NonNull String source, @NonNull Subscriber subscriber);

    @KeepForSdk
    int getEventCount(@NonNull String name);

    @NonNull
    @KeepForSdk
    Map<String, Object> getUserProperties(boolean enabled);

    /**
     * Returns a raw ArrayList, so callers must cast its elements themselves.
     */
    @NonNull
    @KeepForSdk
    ArrayList getConditionalUserProperties(@NonNull String name);

    @KeepForSdk
    void clearConditionalUserProperty(@NonNull String name);

    /**
     * params may be null when the event carries no extra values.
     */
    @KeepForSdk
    void logEvent(@NonNull String source, @NonNull String name, @Nullable Bundle params);

    @KeepForSdk
    void unsubscribe(@NonNull String name);

    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty);

    /**
     * Empty nested interface with no methods.
     */
    @KeepForSdk
    interface Handle {}
}
