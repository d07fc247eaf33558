package util;

/**
 * Argument checks of the Open Measurement pieces.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException with the message when the text is null or empty. */
    public static void checkNotEmpty(String text, String message) {
        // Whitespace-only text passes; only null and "" are refused.
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
