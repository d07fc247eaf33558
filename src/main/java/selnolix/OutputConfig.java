package selnolix;

/** Output settings; only the default entry is read. */
public final class OutputConfig {
    /**
     * One shared instance; Entry has no state, so sharing it is harmless.
     */
    public static final Entry DEFAULT_ENTRY = new Entry();

    /** One output setting. */
    public static final class Entry {
    }
}
