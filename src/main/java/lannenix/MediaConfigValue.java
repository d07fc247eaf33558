/*
 * An immutable media config that returns the stream state and the audio and video specs it was
 * built with. Its Builder exposes all three as public fields but has a setter only for the video
 * spec.
 */
package lannenix;

import androidx.annotation.NonNull;

/** The media spec's value (CameraX AutoValue_MediaSpec), made by its Builder. */
public final class MediaConfigValue extends MediaConfig {
    public final int streamState;
    public final AudioSpec audioSpec;
    public final VideoSpec videoSpec;

    public MediaConfigValue(int streamState, AudioSpec audioSpec, VideoSpec videoSpec) {
        this.streamState = streamState;
        this.audioSpec = audioSpec;
        this.videoSpec = videoSpec;
    }

    @Override
    public int getStreamState() {
        return streamState;
    }

    @NonNull
    @Override
    public AudioSpec getAudioSpec() {
        return audioSpec;
    }

    @NonNull
    @Override
    public VideoSpec getVideoSpec() {
        return videoSpec;
    }

    public static final class Builder extends MediaConfig.Builder {
        public int streamState;
        public AudioSpec audioSpec;
        public VideoSpec videoSpec;

        /**
         * Returns the builder itself so calls can be chained into build.
         */
        public Builder setVideoSpec(VideoSpec videoSpec) {
            this.videoSpec = videoSpec;
            return this;
        }

        /**
         * Fields never set stay at their defaults, 0 for streamState and null for the specs.
         */
        public MediaConfig build() {
            return new MediaConfigValue(streamState, audioSpec, videoSpec);
        }
    }
}
