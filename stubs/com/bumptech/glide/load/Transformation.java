// Stand-in for Glide (com.bumptech.glide.load.Transformation), which is not served: changes a loaded resource to fit
// the target's size.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {
    /**
     * Glide passes Resource<T>; this passes bare T.
     */
    T transform(Context context, T resource, int outWidth, int outHeight);
}
