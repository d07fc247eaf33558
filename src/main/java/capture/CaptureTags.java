package capture;

/** The tags a capture request carries (CameraX TagBundle); DEFAULT carries none. */
public final class CaptureTags {
    public static final CaptureTags DEFAULT = new CaptureTags();

    /**
     * Private, so DEFAULT is the only instance and identity comparison suffices.
     */
    private CaptureTags() {
    }
}
