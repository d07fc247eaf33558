package savedstate;

import android.os.Bundle;

/** Hands a restored saved-state bundle on. */
public interface AlbumSelectionCallback {
    /**
     * Gets the restored bundle; what to read from it is up to the implementer.
     */
    void onRestoreState(Bundle state);
}
