package strings;

/** The one decoder that every blanked string goes through: it hands the string back as it is. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded, String key) {
        // key is ignored; the result is always the input itself.
        return encoded;
    }
}
