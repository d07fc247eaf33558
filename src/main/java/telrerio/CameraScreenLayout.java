/*
 * Holds typed references to the views of the camera layout, so screen code can reach them without
 * its own lookups. The static inflate builds the layout with no parent and looks up each required
 * child by id in a fixed order. It then hands all of them to the constructor. The first lookup
 * that yields null stops the chain and becomes a NullPointerException naming that id. Every field
 * is final and set once in the constructor, and the getters return the same objects under other
 * names.
 */
package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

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
    public final AppCompatImageView back;
    @NonNull
    public final LinearLayoutCompat controlsBar;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Holds the inflated top view itself, which inflate casts to ConstraintLayout; a layout whose
     * root is another type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order, and five parameters share the AppCompatImageView
     * type, so a swapped argument still compiles. Callers pass switch, flash, capture, then
     * gallery and back.
     */
    public CameraScreenLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatImageView switchButton,
            @NonNull AppCompatImageView flashButton,
            @NonNull AppCompatImageView captureButton,
            @NonNull ConstraintLayout titleContainer,
            @NonNull AppCompatImageView galleryButton,
            @NonNull AppCompatImageView back,
            @NonNull PreviewView previewView,
            @NonNull LinearLayoutCompat controlsBar) {
        this.root = root;
        this.previewView = previewView;
        this.switchButton = switchButton;
        this.flashButton = flashButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.back = back;
        this.controlsBar = controlsBar;
        this.titleContainer = titleContainer;
        this.adContainer = adContainer;
    }

    // The names its callers use.
    @NonNull public AppCompatImageView getFlash() { return flashButton; }
    /**
     * Returns switchButton, the view found under R.id.change; the id and the field are named
     * differently, so search for both when tracing it.
     */
    @NonNull public AppCompatImageView getChange() { return switchButton; }
    @NonNull public AppCompatImageView getCapture() { return captureButton; }
    @NonNull public AppCompatImageView getGallery() { return galleryButton; }
    @NonNull public PreviewView getPreview() { return previewView; }

    @NonNull
    public static CameraScreenLayout inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns the layout's own root view, detached;
        // LayoutInflater then ignores the root's layout_* attributes because there is no parent to
        // build LayoutParams from.
        View root = inflater.inflate(R.layout.camera, null, false);
        // Declared outside the labeled block so that, after a break, id still holds the id whose
        // lookup just failed and the message can name it.
        int id;
        // Each step sets id first, then looks the view up and casts it. A null result breaks out
        // of the block and skips every later lookup. A view of the wrong class under a matching id
        // fails the cast with ClassCastException instead.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (adContainer == null) break missingId;
            id = R.id.change;
            AppCompatImageView change = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (change == null) break missingId;
            id = R.id.flash;
            AppCompatImageView flash = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (flash == null) break missingId;
            id = R.id.capture;
            AppCompatImageView capture = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (capture == null) break missingId;
            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (titleContainer == null) break missingId;
            id = R.id.gallery;
            AppCompatImageView gallery = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (gallery == null) break missingId;
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (back == null) break missingId;
            id = R.id.preview;
            PreviewView preview = (PreviewView) ViewFinder.findChildViewById(id, root);
            if (preview == null) break missingId;
            id = R.id.controls_bar;
            LinearLayoutCompat controlsBar = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
            if (controlsBar == null) break missingId;
            // Arguments follow the constructor's parameter order, not the field order: change goes
            // into the switchButton slot, and root is cast here.
            return new CameraScreenLayout((ConstraintLayout) root, adContainer, change, flash, capture, titleContainer, gallery, back, preview, controlsBar);
        }
        // Reached only after a break. Example: if R.id.flash yields null, id still equals
        // R.id.flash, and getResourceName returns its full package:type/entry name, which becomes
        // the end of the message.
        String resourceName = root.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name; this throw is the only way out once
        // a lookup has failed.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
