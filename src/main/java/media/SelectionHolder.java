package media;

import java.util.ArrayList;

/** The items picked in the album, in picking order. */
public final class SelectionHolder {
    /**
     * Changed in place; the list reference itself never changes.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();
}
