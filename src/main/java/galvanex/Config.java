package galvanex;

/** The loader's settings. */
public final class Config {
    /**
     * Static fields, so there is one value for the whole process.
     */
    public static int state;
    /** Bytes the memory cache may hold. */
    public static long maxCacheSize = Runtime.getRuntime().maxMemory() / 6;
}
