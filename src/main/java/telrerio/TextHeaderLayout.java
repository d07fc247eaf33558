package telrerio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class TextHeaderLayout {
    @NonNull
    public final LinearLayoutCompat headerRow;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ViewPager2 pager;

    /**
     * headerRow is passed first and kept as a field. titleText comes before subtitleText, and
     * since both are AppCompatTextView a swap still compiles.
     */
    public TextHeaderLayout(@NonNull LinearLayoutCompat headerRow,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider,
            @NonNull AppCompatTextView subtitleText,
            @NonNull ViewPager2 pager) {
        this.headerRow = headerRow;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }
}
