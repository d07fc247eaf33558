package app.media;

/**
 * Helpers for enum values kept as ints (R8 enum unboxing: the int is ordinal + 1, 0 standing for null).
 */
public final class AudioRecordUtils {
    private AudioRecordUtils() {
    }

    /** The switch index of an audio source state: 0 configured, 1 started, 2 released (-1 for none). */
    public static int getState(int state) {
        // For example, 1 gives 0, 3 gives 2, and 0 (none) gives -1.
        return state - 1;
    }

    /** The values of an enum of the given size: 1 to size. */
    public static int[] createValues(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // Shifted by one so that 0 stays free; size 3 gives [1, 2, 3].
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static int hashOf(int value) {
        return value;
    }
}
