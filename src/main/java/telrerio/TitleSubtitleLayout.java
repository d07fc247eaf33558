/*
 * Pairs a title and a subtitle text view in final fields; both parameters share one type, so the
 * first argument always becomes titleText and the second subtitleText.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TitleSubtitleLayout {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public TitleSubtitleLayout(@NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
