/*
 * Abstract media configuration of stream state, audio spec and video spec. builder() presets
 * stream state -1 and default-built audio and video specs, so a caller sets only what differs.
 */
package lannenix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class MediaConfig {

    @NonNull
    public static MediaConfigValue.Builder builder() {
        MediaConfigValue.Builder builder = new MediaConfigValue.Builder();
        builder.streamState = -1;
        builder.audioSpec = AudioSpec.builder().build();
        builder.setVideoSpec(VideoSpec.builder().build());
        return builder;
    }

    public abstract int getStreamState();

    @NonNull
    public abstract AudioSpec getAudioSpec();

    @NonNull
    public abstract VideoSpec getVideoSpec();

    abstract public static class Builder {

    }

}
