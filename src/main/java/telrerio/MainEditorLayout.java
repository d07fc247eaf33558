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

/**
 * Final references to every view of the editor screen. All are assigned once in the constructor
 * and none is replaced afterwards.
 */
public final class MainEditorLayout {
    @NonNull
    public final LinearLayoutCompat bottomBar;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final FrameLayout canvasFrame;
    @NonNull
    public final ConstraintLayout toolPanel;
    @NonNull
    public final ConstraintLayout layersPanel;
    @NonNull
    public final AppCompatImageView undoButton;
    @NonNull
    public final AppCompatImageView redoButton;
    @NonNull
    public final AppCompatImageView eraseButton;
    @NonNull
    public final AppCompatImageView toolsButton;
    @NonNull
    public final AppCompatImageView saveButton;
    /**
     * counterText and titleText are both AppCompatTextView; counterText is passed before
     * titleText.
     */
    @NonNull
    public final AppCompatTextView counterText;
    @NonNull
    public final LinearLayoutCompat toolbarLayout;
    @NonNull
    public final CopyMeshView meshView;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSeekBar opacitySeekBar;
    @NonNull
    public final AppCompatImageView layersButton;
    @NonNull
    public final AppCompatImageView colorButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView cropButton;
    @NonNull
    public final SubsamplingScaleImageView subsamplingView;
    @NonNull
    public final AppCompatImageView previewImage;
    @NonNull
    public final CustomSubsamplingScaleImageView zoomImageView;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final AppCompatImageView zoomOutButton;

    /**
     * Twenty-seven positional parameters, eleven of them AppCompatImageView, two
     * AppCompatTextView, three ConstraintLayout counting root, and two LinearLayoutCompat. Their
     * order does not follow the field order, so a caller that swaps two same-typed arguments still
     * compiles and binds the wrong view. Check each argument against this parameter list, not
     * against the field declarations.
     */
    public MainEditorLayout(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView undoButton,
            @NonNull FrameLayout canvasFrame,
            @NonNull ConstraintLayout toolPanel,
            @NonNull AppCompatImageView redoButton,
            @NonNull AppCompatImageView eraseButton,
            @NonNull ConstraintLayout layersPanel,
            @NonNull AppCompatImageView toolsButton,
            @NonNull AppCompatImageView saveButton,
            @NonNull AppCompatImageView layersButton,
            @NonNull AppCompatTextView counterText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatSeekBar opacitySeekBar,
            @NonNull LinearLayoutCompat bottomBar,
            @NonNull AppCompatImageView colorButton,
            @NonNull AppCompatImageView cropButton,
            @NonNull CustomSubsamplingScaleImageView zoomImageView,
            @NonNull AppCompatImageView previewImage,
            @NonNull CopyMeshView meshView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView zoomOutButton,
            @NonNull SubsamplingScaleImageView subsamplingView,
            @NonNull PlayerView videoPlayer,
            @NonNull PreviewView cameraPreview,
            @NonNull LinearLayoutCompat toolbarLayout,
            @NonNull ViewPager2 pager) {
        // rootLayout is declared at the end of the class, but being final it must still be
        // assigned here; where it is declared changes nothing.
        this.rootLayout = root;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.canvasFrame = canvasFrame;
        this.toolPanel = toolPanel;
        this.layersPanel = layersPanel;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.eraseButton = eraseButton;
        this.toolsButton = toolsButton;
        this.saveButton = saveButton;
        this.counterText = counterText;
        this.toolbarLayout = toolbarLayout;
        this.meshView = meshView;
        this.videoPlayer = videoPlayer;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.opacitySeekBar = opacitySeekBar;
        this.layersButton = layersButton;
        this.colorButton = colorButton;
        this.titleText = titleText;
        this.cropButton = cropButton;
        this.subsamplingView = subsamplingView;
        this.previewImage = previewImage;
        this.zoomImageView = zoomImageView;
        this.cameraPreview = cameraPreview;
        this.zoomOutButton = zoomOutButton;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
}
