package albumstate;

import android.os.Bundle;

/** Owner of a delegate that takes back its saved state. */
public class AlbumStateHolder {
    /**
     * Unset by default; the owner assigns it before asking for restoration.
     */
    public Delegate delegate;

    public interface Delegate {
        void restoreState(Bundle state);
    }
}
