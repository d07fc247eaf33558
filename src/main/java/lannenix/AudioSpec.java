/*
 * Abstract audio spec whose builder() returns an AudioSpecValue.Builder preset with -1 for source
 * format, channel count and profile, and with the full bitrate and sample-rate ranges; the getters
 * read the built values. The static block builds one spec with profile 0 when the class loads.
 */
package lannenix;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 音频规格：码率、采样率等。
 */
@RequiresApi(21)
public abstract class AudioSpec {

    /**
     * Spans 0 to Integer.MAX_VALUE, so the default range excludes no non-negative value.
     */
    @NonNull
    public static final Range<Integer> BITRATE_RANGE = new Range<>(0, Integer.MAX_VALUE);
    @NonNull
    public static final Range<Integer> SAMPLE_RATE_RANGE = new Range<>(0, Integer.MAX_VALUE);

    static {
        AudioSpecValue.Builder builder = AudioSpec.builder();
        builder.profile = 0;
        builder.build();
    }

    @NonNull
    public static AudioSpecValue.Builder builder() {
        AudioSpecValue.Builder builder = new AudioSpecValue.Builder();
        // -1 is the preset for these three fields; callers set the ones they need before build().
        builder.sourceFormat = -1;
        builder.channelCount = -1;
        builder.profile = -1;
        Range<Integer> bitrate = BITRATE_RANGE;
        if (bitrate == null) {
            throw new NullPointerException("Null bitrate");
        }
        builder.bitrate = bitrate;
        Range<Integer> sampleRate = SAMPLE_RATE_RANGE;
        if (sampleRate == null) {
            throw new NullPointerException("Null sampleRate");
        }
        builder.sampleRate = sampleRate;
        return builder;
    }

    public abstract int getSourceFormat();

    @NonNull
    public abstract Range<Integer> getBitrate();

    @NonNull
    public abstract Range<Integer> getSampleRate();

    public abstract int getChannelCount();

    public abstract int getProfile();

    abstract public static class Builder {

    }

}
