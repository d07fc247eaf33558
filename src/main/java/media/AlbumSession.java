package media;

import picker.PickerContext;

/** The open album: what it scans, who gets the result, the picked items and the "original" toggle. */
public final class AlbumSession {
    public static AlbumRequest album;
    public static PickerContext pickerContext;
    public static SelectionHolder selection;
    public static boolean original;

    private AlbumSession() {
    }

    /** The Done button's count: picked of allowed. */
    public static CharSequence selectionText() {
        // Example: 2 picked with maxCount 9 gives "2/9". Throws if selection or album has not been
        // set.
        return String.valueOf(selection.items.size()) + '/' + album.maxCount;
    }
}
