/*
 * Wraps a single PlayerView in a final field that the constructor sets once from a view the caller
 * supplies.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class VideoPlayerLayout {
    @NonNull
    public final PlayerView playerView;

    public VideoPlayerLayout(@NonNull ConstraintLayout root, @NonNull PlayerView playerView) {
        this.playerView = playerView;
    }
}
