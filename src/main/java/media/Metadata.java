package media;

/** Metadata decoded from a media stream (Media3 Metadata): its entries. */
public final class Metadata {

    /** One metadata entry. */
    public interface Entry {
    }

    /**
     * Kept exactly as the array passed in; this class does not copy it.
     */
    public final Entry[] entries;

    public Metadata(Entry[] entries) {
        this.entries = entries;
    }
}
