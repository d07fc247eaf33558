// Stand-in for the Facebook SDK's attribution identifiers (com.facebook.internal, not served):
// isTrackingLimited says whether ad tracking is limited. With no Facebook app or Play services to ask,
// getAttributionIdentifiers(context) finds none (null).
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {

    public boolean isTrackingLimited;

    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        return null;
    }
}
