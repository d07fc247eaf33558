package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps final references to the pager screen's views, all assigned once by the constructor.
 */
public final class ViewPagerScreenLayout {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The final fields are declared after this constructor, but Java still requires each to be
     * assigned here exactly once. Back, share, like and more are all AppCompatImageView, so
     * positions must match or the wrong view binds silently.
     */
    public ViewPagerScreenLayout(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatImageView shareButton,
            @NonNull AppCompatImageView likeButton,
            @NonNull AppCompatImageView moreButton,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout bottomBar,
            @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView likeButton;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ViewPager2 pager;
}
