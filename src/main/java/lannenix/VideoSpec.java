package lannenix;

/** The video part of a media spec (CameraX VideoSpec); the default spec leaves every choice to the recorder. */
public final class VideoSpec {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each build gives a new spec, since the builder holds no settings.
         */
        public VideoSpec build() {
            return new VideoSpec();
        }
    }
}
