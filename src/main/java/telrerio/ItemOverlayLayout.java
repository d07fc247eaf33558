/*
 * Groups seven views of one item overlay as public final fields, filled once by the constructor.
 * No inflate or bind method is present, so whoever calls the constructor must already have found
 * every view and must pass them in this exact order.
 */
package telrerio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ItemOverlayLayout {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final View topShade;
    @NonNull
    public final View bottomShade;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final AppCompatImageView checkIcon;

    /**
     * topShade and bottomShade are both plain View, and overlayFrame and badgeFrame are both
     * FrameLayout, so swapping either pair compiles; only argument position decides the field.
     */
    public ItemOverlayLayout(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView thumbnailImage,
            @NonNull FrameLayout overlayFrame,
            @NonNull View topShade,
            @NonNull View bottomShade,
            @NonNull FrameLayout badgeFrame,
            @NonNull AppCompatImageView checkIcon) {
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.overlayFrame = overlayFrame;
        this.topShade = topShade;
        this.bottomShade = bottomShade;
        this.badgeFrame = badgeFrame;
        this.checkIcon = checkIcon;
    }
}
