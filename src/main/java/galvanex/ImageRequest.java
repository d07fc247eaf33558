/*
 * Describes a single image load: the source URI, the target size and scale mode, cache options,
 * and the view or target to deliver to. A request is built from a resource id or a Uri. into then
 * works out a size from the ImageView (its measured size, its layout params, the screen size, or a
 * pre-draw callback) and calls setSize. setSize normalises size and scale mode and hands the
 * request to Controller.submit. loadBitmap takes the same path, but with a ResultHolder and memory
 * caching turned off. getKey turns the settings into a CacheKey string that is built once and then
 * reused.
 */
package galvanex;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImageRequest {
    public final String uriString;
    /**
     * Set only by loadBitmap; its bitmap field is what loadBitmap returns.
     */
    public ResultHolder result;
    public WeakReference<ImageTarget> targetRef;
    /**
     * Weak, so the request does not keep the view alive; setSize reads it to subtract padding.
     */
    public WeakReference<View> targetViewRef;
    public transform.Transformation transformation;
    public Bitmap.CompressFormat compressFormat = null;
    public int diskCache = 1;
    public int targetWidth, targetHeight;
    /**
     * 1 means not yet decided: into picks a mode from the view, and setSize turns a leftover 1
     * into 7 or 2; 2 means load with no target size.
     */
    public int scaleType = 1;
    public int status = 4;
    public int loadPriority = 3;
    public int extraFlags;
    public boolean memoryCacheable = true;
    public ArrayMap options;
    public CacheKey key;
    public Uri uri;

    public ImageRequest(int resId) {
        compressFormat = null;
        String resourceUri = "";
        if (resId != 0) {
            try {
                Resources resources = DeviceInfo.context.getResources();
                resourceUri = "android.resource://" + resources.getResourcePackageName(resId) + "/" + resources.getResourceTypeName(resId) + "/" + resources.getResourceEntryName(resId);
            } catch (Exception e) {
                // unknown resource: the URI stays empty
            }
        }
        uriString = resourceUri;
        if (!uriString.isEmpty()) {
            uri = Uri.parse(this.uriString);
        }
        this.status = 1;
    }

    public ImageRequest(Uri uri) {
        compressFormat = null;
        this.uri = uri;
        if (uri != null) {
            String scheme = uri.getScheme();
            this.uriString = (scheme == null || scheme.equals("file")) ? new StringBuilder("file://").append(uri.getPath()).toString() : uri.toString();
        } else {
            this.uriString = "";
        }
    }

    /**
     * Normalises size and scale mode, then submits; any Throwable from submit is swallowed.
     * Example: setSize(300, 0) with mode 7 ends as mode 2 and size 0x0, because a non-positive
     * side makes the load unsized.
     */
    public final void setSize(int width, int height) {
        this.targetWidth = width;
        this.targetHeight = height;
        if (this.scaleType == 1 && width > 0 && height > 0) {
            this.scaleType = 7;
        }
        int currentScale = this.scaleType;
        if (currentScale == 1 || currentScale == 2 || width <= 0 || height <= 0) {
            this.scaleType = 2;
            this.targetWidth = 0;
            this.targetHeight = 0;
        }
        WeakReference weakReference = this.targetViewRef;
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null && this.scaleType != 2) {
                // Subtract the view's padding from the requested size.
                int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                int currentWidth = this.targetWidth;
                // Padding is removed only from a side larger than it: width 200 with 16+16 padding
                // becomes 168, while width 20 stays 20.
                if (currentWidth > horizontalPadding) {
                    this.targetWidth = currentWidth - horizontalPadding;
                }
                int currentHeight = this.targetHeight;
                if (currentHeight > verticalPadding) {
                    this.targetHeight = currentHeight - verticalPadding;
                }
            }
        }
        try {
            Controller.submit(this);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Clearing memoryCacheable before submitting also makes the key end in d0. The return is
     * whatever the holder's bitmap field holds once submit returns, or null if nothing set it.
     */
    public final Bitmap loadBitmap() {
        this.memoryCacheable = false;
        this.result = new ResultHolder();
        setSize(this.targetWidth, this.targetHeight);
        return this.result.bitmap;
    }

    public final CacheKey getKey() {
        if (this.key == null) {
            StringBuilder sb = new StringBuilder(128);
            // TextUtils.isEmpty(null) is true, so this always appends uriString.
            sb.append(TextUtils.isEmpty(null) ? this.uriString : null);
            sb.append(':');
            sb.append('s');
            sb.append(this.targetWidth);
            sb.append('x');
            sb.append(this.targetHeight);
            sb.append(':');
            sb.append('c');
            sb.append(com.facebook.login.ScaleModeKey.keyChar(this.scaleType));
            sb.append(':');
            sb.append('f');
            sb.append(policy.DiskCacheModes.label(this.diskCache));
            sb.append(':');
            sb.append('u');
            sb.append(0);
            sb.append(':');
            sb.append('d');
            sb.append(this.memoryCacheable ? '1' : '0');
            if (this.options != null) {
                sb.append(':');
                sb.append('o');
                ArrayMap arrayMap = this.options;
                Set<Map.Entry<Object, Object>> entrySet = arrayMap.entrySet();
                Iterator<Map.Entry<Object, Object>> it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry next = it.next();
                    sb.append(',');
                    sb.append((String) next.getKey());
                    sb.append('|');
                    String value = (String) next.getValue();
                    sb.append(value);
                }
            }
            this.key = new CacheKey(sb.toString());
        }
        return this.key;
    }

    public final void into(ImageView imageView) {
        int scale = 7;
        if (imageView == null) {
            return;
        }
        if (this.scaleType == 1) {
            // Derive the scale mode from the view's scale type.
            ImageView.ScaleType viewScaleType = imageView.getScaleType();
            // MATRIX gives 3, CENTER gives 4, FIT_START, FIT_CENTER and FIT_END give 5,
            // CENTER_CROP gives 6, and every other type gives 7.
            if (viewScaleType == ImageView.ScaleType.MATRIX) {
                scale = 3;
            } else if (viewScaleType == ImageView.ScaleType.CENTER) {
                scale = 4;
            } else if (viewScaleType != ImageView.ScaleType.FIT_START && viewScaleType != ImageView.ScaleType.FIT_END && viewScaleType != ImageView.ScaleType.FIT_CENTER) {
                scale = viewScaleType == ImageView.ScaleType.CENTER_CROP ? 6 : 7;
            } else {
                scale = 5;
            }
            this.scaleType = scale;
        }
        this.targetViewRef = new WeakReference<>(imageView);
        // An unsized load does not need the view's dimensions.
        if (this.scaleType == 2) {
            setSize(0, 0);
            return;
        }
        int currentWidth = this.targetWidth;
        if (currentWidth > 0 && this.targetHeight > 0) {
            setSize(currentWidth, this.targetHeight);
        } else if (imageView.getWidth() <= 0 || imageView.getHeight() <= 0) {
            boolean hasLayoutSize = false;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Only a positive size or WRAP_CONTENT (-2) counts; MATCH_PARENT (-1) on either side
            // falls through to the window-token or pre-draw path.
            if (layoutParams != null && (layoutParams.width > 0 || layoutParams.width == -2)) {
                if (layoutParams.height > 0 || layoutParams.height == -2) {
                    hasLayoutSize = true;
                }
            }
            if (hasLayoutSize) {
                ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                int width = layoutParams2.width;
                int height = layoutParams2.height;
                // Both sides WRAP_CONTENT: load unsized.
                if (width < 0 && height < 0) {
                    setSize(0, 0);
                } else {
                    // Fall back to the screen size for dimensions the layout leaves open.
                    if (width <= 0) {
                        // Re-checked under the DeviceInfo lock before calling initScreenSize.
                        // Example: width 300 with height WRAP_CONTENT gives setSize(300, screen
                        // height).
                        if (DeviceInfo.screenSize == null) {
                            synchronized (DeviceInfo.class) {
                                if (DeviceInfo.screenSize == null) {
                                    DeviceInfo.initScreenSize();
                                }
                            }
                        }
                        width = DeviceInfo.screenSize.x;
                    }
                    if (height <= 0) {
                        if (DeviceInfo.screenSize == null) {
                            synchronized (DeviceInfo.class) {
                                if (DeviceInfo.screenSize == null) {
                                    DeviceInfo.initScreenSize();
                                }
                            }
                        }
                        height = DeviceInfo.screenSize.y;
                    }
                    setSize(width, height);
                }
            } else if (imageView.getWindowToken() != null) {
                // Attached to a window but with no size and no usable layout params: load unsized
                // rather than wait.
                setSize(0, 0);
            } else {
                // Not laid out yet: measure once the view is about to be drawn.
                imageView.getViewTreeObserver().addOnPreDrawListener(new PreDrawSizeListener(this));
            }
        } else {
            // Already measured: use the view's actual size; setSize then removes the padding.
            setSize(imageView.getWidth(), imageView.getHeight());
        }
    }

    /**
     * Output slot for loadBitmap.
     */
    public static final class ResultHolder {
        public Bitmap bitmap;
        public long timeoutMillis = 3000;
    }
}
