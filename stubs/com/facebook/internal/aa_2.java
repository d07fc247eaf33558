// Stand-in for the Facebook SDK's attribution identifiers (com.facebook.internal, not served), under the
// name the app uses: gggnii says whether ad tracking is limited. With no Facebook app or Play services
// to ask, aa_3.aa(context) finds none (null).
package com.facebook.internal;

import android.content.Context;

public class aa_2 {

    public boolean gggnii;

    public static final class aa_3 {
        public static aa_2 aa(Context context) {
            return null;
        }
    }
}
