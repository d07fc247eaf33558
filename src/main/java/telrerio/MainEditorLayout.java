/*
 * Collects the twenty-six child views of the copy_activity layout, plus its root, into one holder.
 * inflate builds the layout detached, resolves each child by id in a fixed sequence and passes
 * them to the constructor. The constructor maps them onto fields whose names often differ from the
 * ids. The first null lookup becomes a NullPointerException naming its id. The getter block then
 * republishes several fields under further names, so a single view can be reached two or three
 * ways.
 */
package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.d.r.a.ardrawing.view.CopyMeshView;
import com.d.r.a.ardrawing.view.CustomSubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import android.view.LayoutInflater;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class MainEditorLayout {
    /**
     * Holds the view found under R.id.focus_setting_container; getFocusSettingContainer returns
     * it.
     */
    @NonNull
    public final LinearLayoutCompat bottomBar;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final FrameLayout closeContainer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout creationContainer;
    /**
     * Holds the view found under R.id.camera_tab; getTabOneView returns it, while getTabZeroView
     * returns copyTab.
     */
    @NonNull
    public final AppCompatImageView cameraTab;
    @NonNull
    public final AppCompatImageView copyTab;
    @NonNull
    public final AppCompatImageView creationCancel;
    @NonNull
    public final AppCompatImageView creationSave;
    @NonNull
    public final AppCompatImageView grid;
    @NonNull
    public final AppCompatTextView counterText;
    /**
     * Holds the view found under R.id.title_container; getTitleContainer and getTopBar both return
     * this same object.
     */
    @NonNull
    public final LinearLayoutCompat toolbarLayout;
    /**
     * Holds the view found under R.id.mesh; getMesh returns it.
     */
    @NonNull
    public final CopyMeshView meshView;
    /**
     * Holds the view found under R.id.player; getPlayer returns it.
     */
    @NonNull
    public final PlayerView videoPlayer;
    /**
     * Holds the view found under R.id.vp; getVp and getModePager both return it.
     */
    @NonNull
    public final ViewPager2 pager;
    /**
     * Holds the view found under R.id.mesh_setting_rv; getMeshSettingRv returns it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the seek bar found under R.id.focus_seek_bar; getFocusSeekBar and getOpacityControl
     * both return this same object, so a change made through one alias shows through the other.
     */
    @NonNull
    public final AppCompatSeekBar opacitySeekBar;
    @NonNull
    public final AppCompatImageView focus;
    @NonNull
    public final AppCompatImageView flash;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView help;
    /**
     * Comes from R.id.photo, typed as the library's SubsamplingScaleImageView; zoomImageView below
     * is the separate view under R.id.img.
     */
    @NonNull
    public final SubsamplingScaleImageView subsamplingView;
    @NonNull
    public final AppCompatImageView lock;
    /**
     * Comes from R.id.img; getImg and getOverlayView both return it.
     */
    @NonNull
    public final CustomSubsamplingScaleImageView zoomImageView;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final AppCompatImageView mirror;

    /**
     * The argument order matches inflate's lookup order, not the field order. Eleven parameters
     * are AppCompatImageView, and two each are ConstraintLayout besides root, AppCompatTextView
     * and LinearLayoutCompat. A misplaced argument therefore still compiles and binds the wrong
     * view.
     */
    public MainEditorLayout(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView cameraTab,
            @NonNull FrameLayout closeContainer,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView copyTab,
            @NonNull AppCompatImageView creationCancel,
            @NonNull ConstraintLayout creationContainer,
            @NonNull AppCompatImageView creationSave,
            @NonNull AppCompatImageView grid,
            @NonNull AppCompatImageView focus,
            @NonNull AppCompatTextView counterText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatSeekBar opacitySeekBar,
            @NonNull LinearLayoutCompat bottomBar,
            @NonNull AppCompatImageView flash,
            @NonNull AppCompatImageView help,
            @NonNull CustomSubsamplingScaleImageView zoomImageView,
            @NonNull AppCompatImageView lock,
            @NonNull CopyMeshView meshView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView mirror,
            @NonNull SubsamplingScaleImageView subsamplingView,
            @NonNull PlayerView videoPlayer,
            @NonNull PreviewView cameraPreview,
            @NonNull LinearLayoutCompat toolbarLayout,
            @NonNull ViewPager2 pager) {
        this.rootLayout = root;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.closeContainer = closeContainer;
        this.container = container;
        this.creationContainer = creationContainer;
        this.cameraTab = cameraTab;
        this.copyTab = copyTab;
        this.creationCancel = creationCancel;
        this.creationSave = creationSave;
        this.grid = grid;
        this.counterText = counterText;
        this.toolbarLayout = toolbarLayout;
        this.meshView = meshView;
        this.videoPlayer = videoPlayer;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.opacitySeekBar = opacitySeekBar;
        this.focus = focus;
        this.flash = flash;
        this.titleText = titleText;
        this.help = help;
        this.subsamplingView = subsamplingView;
        this.lock = lock;
        this.zoomImageView = zoomImageView;
        this.cameraPreview = cameraPreview;
        this.mirror = mirror;
    }

    /**
     * Declared after the constructor yet assigned in it; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // The names its callers use.
    @NonNull public ConstraintLayout getRoot() { return rootLayout; }
    @NonNull public AppCompatSeekBar getFocusSeekBar() { return opacitySeekBar; }
    @NonNull public LinearLayoutCompat getFocusSettingContainer() { return bottomBar; }
    @NonNull public CustomSubsamplingScaleImageView getImg() { return zoomImageView; }
    @NonNull public CopyMeshView getMesh() { return meshView; }
    @NonNull public RecyclerView getMeshSettingRv() { return recyclerView; }
    @NonNull public SubsamplingScaleImageView getPhoto() { return subsamplingView; }
    @NonNull public PlayerView getPlayer() { return videoPlayer; }
    @NonNull public LinearLayoutCompat getTitleContainer() { return toolbarLayout; }
    @NonNull public ViewPager2 getVp() { return pager; }
    @NonNull public AppCompatImageView getTabZeroView() { return copyTab; }
    @NonNull public AppCompatImageView getTabOneView() { return cameraTab; }
    @NonNull public LinearLayoutCompat getTopBar() { return toolbarLayout; }
    @NonNull public AppCompatImageView getBackButton() { return closeButton; }
    @NonNull public AppCompatSeekBar getOpacityControl() { return opacitySeekBar; }
    @NonNull public CustomSubsamplingScaleImageView getOverlayView() { return zoomImageView; }
    @NonNull public ViewPager2 getModePager() { return pager; }

    @NonNull
    public static MainEditorLayout inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns the detached root, which is cast to
        // ConstraintLayout at the end.
        View root = inflater.inflate(R.layout.copy_activity, null, false);
        int id;
        // Runs twenty-six guarded lookups. Each assigns id before searching, so a break leaves id
        // on the view that was not found and skips every later lookup.
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (closeButton == null) break missingId;
            id = R.id.camera_tab;
            AppCompatImageView cameraTab = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (cameraTab == null) break missingId;
            id = R.id.close_container;
            FrameLayout closeContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (closeContainer == null) break missingId;
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (container == null) break missingId;
            id = R.id.copy_tab;
            AppCompatImageView copyTab = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (copyTab == null) break missingId;
            id = R.id.creation_cancel;
            AppCompatImageView creationCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (creationCancel == null) break missingId;
            id = R.id.creation_container;
            ConstraintLayout creationContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (creationContainer == null) break missingId;
            id = R.id.creation_save;
            AppCompatImageView creationSave = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (creationSave == null) break missingId;
            id = R.id.grid;
            AppCompatImageView grid = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (grid == null) break missingId;
            id = R.id.focus;
            AppCompatImageView focus = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (focus == null) break missingId;
            id = R.id.counter_text;
            AppCompatTextView counterText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (counterText == null) break missingId;
            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (titleText == null) break missingId;
            id = R.id.focus_seek_bar;
            AppCompatSeekBar focusSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, root);
            if (focusSeekBar == null) break missingId;
            id = R.id.focus_setting_container;
            LinearLayoutCompat focusSettingContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
            if (focusSettingContainer == null) break missingId;
            id = R.id.flash;
            AppCompatImageView flash = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (flash == null) break missingId;
            id = R.id.help;
            AppCompatImageView help = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (help == null) break missingId;
            id = R.id.img;
            CustomSubsamplingScaleImageView img = (CustomSubsamplingScaleImageView) ViewFinder.findChildViewById(id, root);
            if (img == null) break missingId;
            id = R.id.lock;
            AppCompatImageView lock = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (lock == null) break missingId;
            id = R.id.mesh;
            CopyMeshView mesh = (CopyMeshView) ViewFinder.findChildViewById(id, root);
            if (mesh == null) break missingId;
            id = R.id.mesh_setting_rv;
            RecyclerView meshSettingRv = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (meshSettingRv == null) break missingId;
            id = R.id.mirror;
            AppCompatImageView mirror = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (mirror == null) break missingId;
            id = R.id.photo;
            SubsamplingScaleImageView photo = (SubsamplingScaleImageView) ViewFinder.findChildViewById(id, root);
            if (photo == null) break missingId;
            id = R.id.player;
            PlayerView player = (PlayerView) ViewFinder.findChildViewById(id, root);
            if (player == null) break missingId;
            id = R.id.preview;
            PreviewView preview = (PreviewView) ViewFinder.findChildViewById(id, root);
            if (preview == null) break missingId;
            id = R.id.title_container;
            LinearLayoutCompat titleContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
            if (titleContainer == null) break missingId;
            id = R.id.vp;
            ViewPager2 vp = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (vp == null) break missingId;
            // Argument position must line up with the constructor. For example, focusSeekBar goes
            // to opacitySeekBar, focusSettingContainer to bottomBar, img to zoomImageView,
            // titleContainer to toolbarLayout and vp to pager.
            return new MainEditorLayout((ConstraintLayout) root, closeButton, cameraTab, closeContainer, container, copyTab, creationCancel, creationContainer, creationSave, grid, focus, counterText, titleText, focusSeekBar, focusSettingContainer, flash, help, img, lock, mesh, meshSettingRv, mirror, photo, player, preview, titleContainer, vp);
        }
        // Example: if R.id.mesh yields null, the eighteen lookups before it have already
        // succeeded, id equals R.id.mesh, and its full resource name is appended to the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
