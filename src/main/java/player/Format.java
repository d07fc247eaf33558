package player;

/** The format of a media stream (Media3 Format): its sample MIME type. */
public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
