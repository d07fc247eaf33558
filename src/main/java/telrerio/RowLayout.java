/*
 * Pairs a row container with its icon image as two final fields set once by the constructor; it
 * does no lookup of its own, so callers supply both views.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class RowLayout {
    @NonNull
    public final LinearLayoutCompat rowLayout;
    @NonNull
    public final AppCompatImageView iconImage;

    public RowLayout(@NonNull LinearLayoutCompat rowLayout, @NonNull AppCompatImageView iconImage) {
        this.rowLayout = rowLayout;
        this.iconImage = iconImage;
    }
}
