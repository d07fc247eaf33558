package media;

import java.util.ArrayList;

/** A folder of the album: its name and its items, newest first. */
public final class AlbumFolder {
    public final String name;
    /**
     * The reference is final, but the list itself is filled and changed in place.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public AlbumFolder(String name) {
        this.name = name;
    }
}
