// Stand-in for Subsampling Scale Image View (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView), which is
// not served. It shows one picture, drawn at a scale around a centre point: at first fitted inside the view (or as a
// given ImageViewState says); drag pans, pinch zooms between the minimum and the maximum scale, a tap clicks. A URI is
// decoded on the calling thread at most 2048 pixels a side and turned by its EXIF orientation when asked to.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class SubsamplingScaleImageView extends View {
    public static final int ORIENTATION_USE_EXIF = -1;
    public static final int SCALE_TYPE_CUSTOM = 3;

    private static final int SCALE_TYPE_CENTER_INSIDE = 1;
    private static final int MAX_SIDE = 2048;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private int orientation = 0;
    private float minScale = 0.1f;
    private float maxScale = 2f;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private Executor executor;
    private ImageViewState pendingState;
    private float scale;
    private PointF center;

    /**
     * No double-tap zoom or fling here, both of which the library has by default.
     */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (center != null) {
                        // Pans without limit, unlike the library, which by default keeps the
                        // picture inside the view.
                        center.offset(distanceX / scale, distanceY / scale);
                        invalidate();
                    }
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return performClick();
                }
            });

    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (center != null) {
                        scale = limitScale(scale * detector.getScaleFactor());
                        invalidate();
                    }
                    return true;
                }
            });

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource imageSource) {
        setImage(imageSource, null);
    }

    /** Shows the picture; with a state, at that scale and centre and in that orientation. */
    public void setImage(ImageSource imageSource, ImageViewState state) {
        center = null;
        pendingState = state;
        if (state != null) {
            orientation = state.getOrientation();
        }
        // Decodes before returning; the library decodes in the background and becomes ready later.
        bitmap = imageSource.uri != null ? decode(imageSource.uri) : imageSource.bitmap;
        int degrees = orientation == ORIENTATION_USE_EXIF
                ? (imageSource.uri != null ? exifDegrees(imageSource.uri) : 0) : orientation;
        if (bitmap != null && degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        invalidate();
    }

    /** The current scale, centre and orientation; null until a picture is shown in a laid-out view. */
    public ImageViewState getState() {
        ensureReady();
        return center == null ? null : new ImageViewState(scale, new PointF(center.x, center.y), orientation);
    }

    /** The picture point at the view's centre; null until a picture is shown in a laid-out view. */
    public PointF getCenter() {
        ensureReady();
        return center == null ? null : new PointF(center.x, center.y);
    }

    public int getOrientation() {
        return orientation;
    }

    /** 0, 90, 180, 270 or ORIENTATION_USE_EXIF; applies to the next picture set. */
    public void setOrientation(int orientation) {
        // Takes any value and leaves the current picture as it is; the library throws on an
        // invalid orientation and re-lays out the picture.
        this.orientation = orientation;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** With SCALE_TYPE_CUSTOM the least scale is the minimum scale; otherwise the scale that fits the picture inside. */
    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    /** Kept; the stand-in decodes on the calling thread. */
    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Lets go of the picture; the view shows nothing until a new one is set. */
    public void recycle() {
        bitmap = null;
        center = null;
        pendingState = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureReady();
        if (center == null) {
            return;
        }
        canvas.save();
        canvas.translate(getWidth() / 2f - center.x * scale, getHeight() / 2f - center.y * scale);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void ensureReady() {
        if (center != null || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (pendingState != null) {
            scale = pendingState.getScale();
            center = pendingState.getCenter();
            pendingState = null;
        } else {
            scale = limitScale(fitScale());
            center = new PointF(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
    }

    private float fitScale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private float limitScale(float value) {
        float least = minimumScaleType == SCALE_TYPE_CUSTOM ? minScale : fitScale();
        return Math.min(maxScale, Math.max(least, value));
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private int exifDegrees(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            int exif = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            return exif == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : exif == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : exif == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
