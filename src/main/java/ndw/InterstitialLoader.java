package ndw;

/** An encoder configuration that cannot be used (CameraX InvalidConfigException). */
public final class InterstitialLoader extends Exception {
    public InterstitialLoader(String message) {
        super(message);
    }
}
