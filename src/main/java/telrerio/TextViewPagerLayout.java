/*
 * Holds eight views of a pager screen: a frame container, three text views, three divider views
 * and a ViewPager2. No lookup happens here; the constructor receives views that were already found
 * and stores them in final fields.
 */
package telrerio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class TextViewPagerLayout {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final AppCompatTextView countText;

    /**
     * titleText, subtitleText and countText are all AppCompatTextView, and the three dividers are
     * all View. Within each group only position sets the field: title, subtitle, count, then top,
     * middle, bottom.
     */
    public TextViewPagerLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout container,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView countText,
            @NonNull View dividerTop,
            @NonNull View dividerMiddle,
            @NonNull View dividerBottom,
            @NonNull ViewPager2 pager) {
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.pager = pager;
    }
}
