package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerLayout {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayoutCompat tabBar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first and is kept as rootLayout. menuButton precedes backButton here while
     * the fields list them the other way round, and both are AppCompatImageView, so a swap
     * compiles. root and toolbarLayout are both ConstraintLayout and likewise rely on position.
     */
    public TabbedPagerLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout contentFrame,
            @NonNull AppCompatImageView menuButton,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull TabLayout tabs,
            @NonNull LinearLayoutCompat tabBar,
            @NonNull ViewPager2 pager) {
        this.rootLayout = root;
        this.pager = pager;
        this.tabBar = tabBar;
        this.tabs = tabs;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.contentFrame = contentFrame;
    }
}
