// Stand-in for the Facebook SDK's feature manager (com.facebook.internal, not served). Only its callback
// interface is used: Callback.onCompleted(enabled) is told whether a feature is on.
package com.facebook.internal;

public final class FeatureManager {

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
