// Stand-in for Glide (com.bumptech.glide.load.resource.bitmap.BitmapTransformation), which is not served: the base of
// the transformations of a loaded bitmap.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return transform(resource, outWidth, outHeight);
    }

    /**
     * Glide's version also takes a BitmapPool.
     */
    protected abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
