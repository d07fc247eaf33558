package galvanex;

/** The loader's log level. */
public final class MetricsLogger {
    /**
     * One value for every caller; while unset it is 0.
     */
    public static int level;
}
