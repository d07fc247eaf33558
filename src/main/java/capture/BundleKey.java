package capture;

/** An identifier wrapping one value (CameraX Identifier). */
public final class BundleKey {
    /**
     * No equals override: two keys match only when they are the same object.
     */
    public final Object value;

    public BundleKey(Object value) {
        this.value = value;
    }
}
