package telrerio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayout {
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final AppCompatImageView headerIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * root, listLayout and emptyLayout are all ConstraintLayout, so only position separates them:
     * root first, list third, empty last. A swap compiles and binds the wrong view.
     */
    public RecyclerLayout(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView headerIcon,
            @NonNull ConstraintLayout listLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull View divider,
            @NonNull ConstraintLayout emptyLayout) {
        this.rootLayout = root;
        this.listLayout = listLayout;
        this.headerIcon = headerIcon;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
