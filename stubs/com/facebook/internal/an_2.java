// Stand-in for the Facebook SDK's feature manager (com.facebook.internal, not served), under the name the
// app uses. Only its callback interface is used: aa_2.iannr(enabled) is told whether a feature is on.
package com.facebook.internal;

public final class an_2 {

    public interface aa_2 {
        void iannr(boolean enabled);
    }
}
