package policy;

public final class DiskCacheModes {
    /** The key character of an image request's disk-cache mode, numbered from 1. */
    public static char label(int mode) {
        // Mode 1 gives '0' and mode 3 gives '2'; only modes 1 to 10 give a digit.
        return (char) ('0' + mode - 1);
    }
}
