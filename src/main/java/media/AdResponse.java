package media;

/** Metadata decoded from a media stream (Media3 Metadata): its entries. */
public final class AdResponse {

    /** One metadata entry. */
    public interface Entry {
    }

    public final Entry[] entries;

    public AdResponse(Entry[] entries) {
        this.entries = entries;
    }
}
