package ndw;

/** An encoder configuration that cannot be used (CameraX InvalidConfigException). */
public final class InvalidConfigException extends Exception {
    /**
     * Carries a message only; no cause is attached.
     */
    public InvalidConfigException(String message) {
        super(message);
    }
}
