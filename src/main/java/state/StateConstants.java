package state;

/** Shared state constants. */
public final class StateConstants {
    private StateConstants() {
    }

    /**
     * One value for the whole process, starting at 0.
     */
    public static int requestCode;
}
