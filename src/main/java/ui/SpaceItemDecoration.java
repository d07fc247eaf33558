package ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves space around each grid cell: half of it on every side, so cells are space apart. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: a space of 5 gives 2 per side, so neighbouring cells are 4 apart and
        // outer edges get 2.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
