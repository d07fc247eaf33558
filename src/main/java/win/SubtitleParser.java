package win;

/** Subtitle parsing (Media3 SubtitleParser). */
public final class SubtitleParser {
    /**
     * The private constructor means this only groups the Factory type.
     */
    private SubtitleParser() {
    }

    /** How subtitles are parsed (Media3 SubtitleParser.Factory); the factories here take it and keep to their own parsing. */
    public static final class Factory {
        /** Parses no subtitles (Media3 SubtitleParser.Factory.UNSUPPORTED). */
        public static final Factory NONE = new Factory();
    }
}
