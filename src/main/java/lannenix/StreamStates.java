/*
 * Turns int stream state codes into names.
 */
package lannenix;

/** Stream states kept as ints: 1 active, 2 inactive. */
public final class StreamStates {
    private StreamStates() {
    }

    public static String toName(int state) {
        switch (state) {
            case 1:
                return "ACTIVE";
            case 2:
                return "INACTIVE";
            default:
                // Any unknown code gives the text "null", not a null reference.
                return "null";
        }
    }
}
