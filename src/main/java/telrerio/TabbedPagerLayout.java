/*
 * Binds the category_activity layout: an ad container, a toolbar with a title and two icon
 * buttons, a tab strip and a ViewPager2. inflate creates the layout detached and finds the eight
 * children by id in a fixed order. It passes them, with the root, to the constructor. A null
 * lookup breaks out and becomes a NullPointerException naming the id. Every field is public, final
 * and set once.
 */
package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class TabbedPagerLayout {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayoutCompat tabBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatImageView helpButton;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Keeps the inflated top view; inflate casts it to ConstraintLayout, so the layout's root must
     * be that type.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root comes first and is kept as rootLayout. menuButton precedes helpButton here while
     * the fields list them the other way round, and both are AppCompatImageView, so a swap
     * compiles. root and toolbarLayout are both ConstraintLayout and likewise rely on position.
     */
    public TabbedPagerLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatImageView menuButton,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull AppCompatImageView helpButton,
            @NonNull TabLayout tabLayout,
            @NonNull LinearLayoutCompat tabBar,
            @NonNull ViewPager2 pager) {
        this.rootLayout = root;
        this.pager = pager;
        this.tabBar = tabBar;
        this.tabLayout = tabLayout;
        this.helpButton = helpButton;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.adContainer = adContainer;
    }

    @NonNull
    public static TabbedPagerLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's own layout_* attributes are
        // ignored.
        View root = inflater.inflate(R.layout.category_activity, null, false);
        int id;
        // The lookup order here is the constructor's parameter order, which keeps each found view
        // aligned with its slot. id is set before each lookup, so a break leaves it naming the
        // missing view.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (adContainer == null) break missingId;
            id = R.id.menu_button;
            AppCompatImageView menuButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (menuButton == null) break missingId;
            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (titleText == null) break missingId;
            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (toolbarLayout == null) break missingId;
            id = R.id.help_button;
            AppCompatImageView helpButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (helpButton == null) break missingId;
            id = R.id.tab_layout;
            // TabLayout comes from the Material Components library; a view under tab_layout of any
            // other class fails this cast.
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, root);
            if (tabLayout == null) break missingId;
            id = R.id.tab_bar;
            LinearLayoutCompat tabBar = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
            if (tabBar == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (pager == null) break missingId;
            // menuButton comes before helpButton, and toolbarLayout sits between titleText and
            // helpButton, matching the parameter list.
            return new TabbedPagerLayout((ConstraintLayout) root, adContainer, menuButton, titleText, toolbarLayout, helpButton, tabLayout, tabBar, pager);
        }
        // Example: a null help_button lookup leaves id equal to R.id.help_button. tab_layout,
        // tab_bar and pager are never searched, and the message ends with help_button's resource
        // name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
