package actions;

import clicks.ClickBinder;
import io.github.tellerel.AlbumActivity;

/** The album's Done button: hands the pick to the home screen. */
public final class DoneClickListener implements ClickBinder.OnClick {
    public final AlbumActivity activity;

    public DoneClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // This only forwards the tap; the activity decides what is picked and where it goes.
        activity.confirmSelection();
    }
}
