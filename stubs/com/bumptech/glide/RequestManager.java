// Stand-in for Glide (com.bumptech.glide.RequestManager), which is not served: starts a load of a drawable resource
// or of a file path / URI string.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }

    public RequestBuilder load(String string) {
        return new RequestBuilder(context, string);
    }
}
