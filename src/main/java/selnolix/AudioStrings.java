package selnolix;

/** String building helper: appends the number, then the text, and returns the whole. */
public final class AudioStrings {
    private AudioStrings() {
    }

    /**
     * Appends to the given builder, so earlier content stays: "ab", 3, "x" returns "ab3x".
     */
    public static String join(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
