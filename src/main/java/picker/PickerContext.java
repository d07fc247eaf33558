package picker;

/** Who opened the album and gets the picked item (the home screen). */
public final class PickerContext {
    /**
     * Held as a plain Object; whoever reads it must know its real type.
     */
    public final Object activity;

    public PickerContext(Object activity) {
        this.activity = activity;
    }
}
