package com.facebook.internal;

/** Facebook SDK feature-manager pieces. */
public final class an_2 {
    /** Told once whether a feature is enabled (FeatureManager.Callback.onCompleted). */
    public interface aa_2 {
        void iannr(boolean enabled);
    }
}
