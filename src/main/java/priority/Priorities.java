package priority;

/** DataTransport event priorities (Priority with PriorityMapping): fromValue maps a stored number back. */
public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priorities fromValue(int value) {
        // Stored numbers are ordinals, so the declaration order must stay; a value outside 0 to 2
        // throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
