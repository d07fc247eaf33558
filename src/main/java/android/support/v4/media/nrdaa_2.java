package android.support.v4.media;

public final class nrdaa_2 {
    /** A StringBuilder starting with text. */
    public static StringBuilder iwwdini(String text) {
        return new StringBuilder(text);
    }
}
