// Stand-in for Subsampling Scale Image View (com.davemorrissey.labs.subscaleview.ImageViewState), which is not
// served: the scale (view pixels per picture pixel), the picture point at the view's centre and the orientation.
package com.davemorrissey.labs.subscaleview;

import android.graphics.PointF;

public final class ImageViewState {
    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(center.x, center.y);
    }

    public int getOrientation() {
        return orientation;
    }
}
