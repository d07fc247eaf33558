package metadata;

/** ID3 tag decoding (Media3 Id3Decoder). */
public final class Id3Parser {
    private Id3Parser() {
    }

    /** Chooses the ID3 frames to decode by tag major version and the frame id's four characters. */
    public interface FramePredicate {
        /**
         * Return true to decode that frame.
         */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
