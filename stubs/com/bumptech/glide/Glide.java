// Stand-in for Glide (com.bumptech.glide.Glide), which is not served: the entry point of the image loads.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
