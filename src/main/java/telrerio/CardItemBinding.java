/*
 * Holds thirteen views of a card layout, among them a ViewPager2, as final public fields. The
 * constructor assigns them one-to-one, in order, from its arguments. Unlike ArticleBinding it
 * keeps its root. No lookup or inflation happens here, so the caller must find each view first;
 * the @NonNull marks put null outside the contract, but nothing enforces it.
 */
package telrerio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class CardItemBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView imageStart;

    @NonNull
    public final AppCompatImageView imageEnd;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Typed as a plain View, so a caller needing a specific subclass must cast it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order matches field order. Swapping same-typed views, such as imageStart and
     * imageEnd or titleText and subtitleText, still compiles but wires the card wrongly.
     */
    public CardItemBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout imageFrame,
        @NonNull AppCompatImageView imageStart, @NonNull AppCompatImageView imageEnd,
        @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconView,
        @NonNull LinearLayoutCompat buttonRow, @NonNull FrameLayout bottomFrame,
        @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
        @NonNull View divider, @NonNull ConstraintLayout footer,
        @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.imageFrame = imageFrame;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.buttonRow = buttonRow;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.footer = footer;
        this.viewPager = viewPager;
    }
}
