package galvanex;

import android.view.View;
import android.view.ViewTreeObserver;

/** Waits for the target view's first layout, then sizes and starts the request. */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageRequest request;

    public PreDrawSizeListener(ImageRequest request) {
        this.request = request;
    }

    @Override
    public boolean onPreDraw() {
        View view = request.targetViewRef.get();
        if (view != null) {
            // Removed before sizing, so the request is sized at most once even if more frames are
            // drawn.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            request.setSize(view.getWidth(), view.getHeight());
        }
        // True lets this frame draw as usual.
        return true;
    }
}
