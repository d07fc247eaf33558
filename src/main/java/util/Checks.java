/*
 * Static guards that throw an unchecked exception with no message when a condition fails.
 */
package util;

/** Argument and state checks of the Media3 pieces (Media3 Assertions). */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Valid indices run from 0 to limit - 1. With limit 3, both 3 and -1 throw.
     */
    public static void checkIndex(int index, int limit) {
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
    }
}
