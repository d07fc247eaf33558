package pickerfilter;

import media.MediaItem;

/** Which media the album lists; label names the folder of all of them. */
public interface MediaFilter {
    /**
     * Called once per item; false leaves the item out of the list.
     */
    boolean accept(MediaItem item);

    String label();
}
