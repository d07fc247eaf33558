package win;

/** Media source settings. */
public final class MediaSourceConfig {
    private MediaSourceConfig() {
    }

    /** How subtitles are parsed (Media3 SubtitleParser.Factory); the factories here take it and keep to their own parsing. */
    public static final class Options {
        /** Parses no subtitles (Media3 SubtitleParser.Factory.UNSUPPORTED). */
        public static final Options NONE = new Options();
    }
}
