package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds final references to the camera screen's views; each is set once in the constructor and
 * never replaced.
 */
public final class CameraScreenLayout {
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final AppCompatImageView switchButton;
    @NonNull
    public final AppCompatImageView flashButton;
    @NonNull
    public final AppCompatImageView captureButton;
    @NonNull
    public final AppCompatImageView galleryButton;
    @NonNull
    public final AppCompatImageView timerButton;
    @NonNull
    public final LinearLayoutCompat controlsBar;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Parameter order differs from field order, and five parameters share the AppCompatImageView
     * type, so a swapped argument still compiles. Callers pass switch, flash, capture, then
     * gallery and timer.
     */
    public CameraScreenLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView switchButton,
            @NonNull AppCompatImageView flashButton,
            @NonNull AppCompatImageView captureButton,
            @NonNull ConstraintLayout topBar,
            @NonNull AppCompatImageView galleryButton,
            @NonNull AppCompatImageView timerButton,
            @NonNull PreviewView previewView,
            @NonNull LinearLayoutCompat controlsBar) {
        this.previewView = previewView;
        this.switchButton = switchButton;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.timerButton = timerButton;
        this.controlsBar = controlsBar;
        this.topBar = topBar;
        this.frameContainer = frameContainer;
    }
}
