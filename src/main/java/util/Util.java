package util;

/** Media3 player helpers (Media3 Util): the SDK level, time unit conversions, bundle keys and a null-safe compare. */
public final class Util {
    /**
     * Read once, when this class loads.
     */
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }

    /**
     * Media3 returns C.TIME_UNSET and C.TIME_END_OF_SOURCE unchanged in both conversions.
     */
    public static long usToMs(long timeUs) {
        return androidx.media3.common.util.Util.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }

    /**
     * Radix 36 keeps bundle keys short; 35 becomes "z".
     */
    public static String intToStringMaxRadix(int i) {
        return androidx.media3.common.util.Util.intToStringMaxRadix(i);
    }

    /**
     * True when both are null.
     */
    public static boolean areEqual(Object o1, Object o2) {
        return androidx.media3.common.util.Util.areEqual(o1, o2);
    }
}
