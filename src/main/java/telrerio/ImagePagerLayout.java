package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ImagePagerLayout {
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * nextButton is passed before prevButton, and both share the AppCompatImageView type with
     * closeButton, so position alone decides which field each lands in. root and contentLayout are
     * both ConstraintLayout.
     */
    public ImagePagerLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout headerFrame,
            @NonNull AppCompatImageView closeButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView nextButton,
            @NonNull AppCompatImageView prevButton,
            @NonNull ViewPager2 pager) {
        this.rootLayout = root;
        this.closeButton = closeButton;
        this.pager = pager;
        this.headerFrame = headerFrame;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView prevButton;
    @NonNull
    public final ConstraintLayout rootLayout;
}
