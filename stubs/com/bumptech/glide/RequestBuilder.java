// Stand-in for Glide (com.bumptech.glide.RequestBuilder), which is not served. A load runs on the main thread: a
// drawable resource, or a file path / file, content or android.resource URI string (decoded no larger than the
// view, and at most 2048 pixels a side) goes into the ImageView; http(s) strings are not fetched (no network) and,
// like anything that fails to load, leave the view empty. With transformations the load waits for the view's size
// (a post to the main looper) and applies them in order; a later load into the same view replaces a waiting one.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.Transformation;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RequestBuilder {
    private static final int MAX_SIDE = 2048;
    private static final Map<ImageView, RequestBuilder> WAITING = new WeakHashMap<>();

    private final Context context;
    private final Object model;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** A request option (animation, caching) that has nothing to do in the stand-in: returns this request. */
    public RequestBuilder grgdaiai() {
        return this;
    }

    /** Transform: the loaded bitmap goes through these transformations, in order, at the view's size. */
    @SafeVarargs
    public final RequestBuilder transform(Transformation<Bitmap>... transformations) {
        this.transformations.clear();
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    /**
     * Decodes on the calling thread, unlike Glide, which decodes in the background and always
     * waits for the view's size; here only transformed loads wait.
     */
    public void into(ImageView view) {
        WAITING.remove(view);
        if (transformations.isEmpty() || (view.getWidth() > 0 && view.getHeight() > 0)) {
            load(view);
        } else {
            WAITING.put(view, this);
            view.post(() -> {
                if (WAITING.get(view) == this) {
                    WAITING.remove(view);
                    load(view);
                }
            });
        }
    }

    private void load(ImageView view) {
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (model instanceof Integer) {
            try {
                drawable = ContextCompat.getDrawable(context, (Integer) model);
            } catch (RuntimeException e) {
                drawable = null;
            }
        } else if (model instanceof String) {
            bitmap = decode((String) model, view.getWidth(), view.getHeight());
        }
        if (transformations.isEmpty()) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageDrawable(drawable);
            }
            return;
        }
        if (bitmap == null && drawable != null) {
            bitmap = toBitmap(drawable, view.getWidth(), view.getHeight());
        }
        if (bitmap == null) {
            view.setImageDrawable(null);
            return;
        }
        int outWidth = view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
        int outHeight = view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
        for (Transformation<Bitmap> transformation : transformations) {
            bitmap = transformation.transform(context, bitmap, outWidth, outHeight);
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap decode(String string, int reqWidth, int reqHeight) {
        Uri uri = Uri.parse(string);
        String scheme = uri.getScheme();
        // An http(s) string leaves the view empty here, where Glide would fetch it.
        if (string.isEmpty() || "http".equals(scheme) || "https".equals(scheme)) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(uri, string)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            if (reqWidth > 0 && reqHeight > 0) {
                while (options.outWidth / (sampleSize * 2) >= reqWidth
                        && options.outHeight / (sampleSize * 2) >= reqHeight) {
                    sampleSize *= 2;
                }
            }
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = open(uri, string)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open(Uri uri, String string) throws IOException {
        if (uri.getScheme() == null) {
            return new FileInputStream(string);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(string);
        }
        return in;
    }

    private static Bitmap toBitmap(Drawable drawable, int viewWidth, int viewHeight) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(viewWidth, 1);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(viewHeight, 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
