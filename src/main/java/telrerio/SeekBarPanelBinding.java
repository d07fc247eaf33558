package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class SeekBarPanelBinding {
    @NonNull
    public final AppCompatSeekBar brightnessBar;
    @NonNull
    public final AppCompatSeekBar contrastBar;
    @NonNull
    public final AppCompatSeekBar zoomBar;

    /**
     * The three bars are all AppCompatSeekBar, so a wrong order still compiles; they must be
     * passed as brightness, contrast, zoom.
     */
    public SeekBarPanelBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatSeekBar brightnessBar,
            @NonNull AppCompatSeekBar contrastBar,
            @NonNull AppCompatSeekBar zoomBar) {
        this.brightnessBar = brightnessBar;
        this.contrastBar = contrastBar;
        this.zoomBar = zoomBar;
    }
}
