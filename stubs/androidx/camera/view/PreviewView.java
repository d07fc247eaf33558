// Stand-in for CameraX (androidx.camera.view.PreviewView), which is not served. The camera is a device: once a
// Preview asks for a surface, the view shows a plain dark grey frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = request -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showFrame();
        } else {
            new Handler(Looper.getMainLooper()).post(this::showFrame);
        }
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * Only a dark grey background shows, while CameraX's PreviewView renders camera frames.
     */
    private void showFrame() {
        setBackgroundColor(Color.DKGRAY);
    }
}
