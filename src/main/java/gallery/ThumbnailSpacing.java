/*
 * Gives each thumbnail 4 dp on its left and right, so neighbours sit 8 dp apart and the two ends
 * keep 4 dp.
 */
package gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import galvanex.DeviceInfo;

/** Space between the preview's thumbnails. */
public final class ThumbnailSpacing extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = DeviceInfo.dp(4.0F);
        outRect.set(space, 0, space, 0);
    }
}
