package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding {
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * leftImage and rightImage share a type, so a swapped argument compiles and mirrors the pair;
     * left comes first.
     */
    public ImageItemBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage) {
        this.rootLayout = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
