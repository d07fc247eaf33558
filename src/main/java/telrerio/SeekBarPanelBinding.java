/*
 * Binds three seek bars inside a panel that is already inflated and whose root is a
 * LinearLayoutCompat. bind searches the given view for each bar by id and builds the holder. It
 * throws a NullPointerException with the resource name of the first id not found. The bar found
 * under max_line_width_bar is stored as contrastBar, and getMaxLineWidthBar returns it.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class SeekBarPanelBinding {
    @NonNull
    public final AppCompatSeekBar brightnessBar;
    @NonNull
    public final AppCompatSeekBar contrastBar;
    @NonNull
    public final AppCompatSeekBar zoomBar;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * All three bars share the AppCompatSeekBar type, so only position maps each argument to
     * brightness, contrast or zoom.
     */
    public SeekBarPanelBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatSeekBar brightnessBar,
            @NonNull AppCompatSeekBar contrastBar,
            @NonNull AppCompatSeekBar zoomBar) {
        this.root = root;
        this.brightnessBar = brightnessBar;
        this.contrastBar = contrastBar;
        this.zoomBar = zoomBar;
    }

    // The names its callers use.
    @NonNull public AppCompatSeekBar getMaxLineWidthBar() { return contrastBar; }

    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.brightness_bar;
            AppCompatSeekBar brightnessBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, root);
            if (brightnessBar == null) break missingId;
            id = R.id.max_line_width_bar;
            AppCompatSeekBar maxLineWidthBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, root);
            if (maxLineWidthBar == null) break missingId;
            id = R.id.zoom_bar;
            AppCompatSeekBar zoomBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, root);
            if (zoomBar == null) break missingId;
            return new SeekBarPanelBinding((LinearLayoutCompat) root, brightnessBar, maxLineWidthBar, zoomBar);
        }
        // Example: if zoom_bar is absent, the first two bars were found, id is R.id.zoom_bar, and
        // its resource name ends the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
