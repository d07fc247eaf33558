/*
 * An immutable audio spec whose getters return the five values passed to the constructor. The
 * Builder holds the same five values in public fields that callers assign directly. build copies
 * whatever they hold at that moment into a new AudioSpecValue.
 */
package lannenix;

import android.util.Range;

import androidx.annotation.NonNull;

/** The audio spec's value (CameraX AutoValue_AudioSpec), made by its Builder. */
public final class AudioSpecValue extends AudioSpec {
    public final int sourceFormat;
    public final Range<Integer> bitrate;
    public final Range<Integer> sampleRate;
    public final int channelCount;
    public final int profile;

    public AudioSpecValue(int sourceFormat, Range<Integer> bitrate, Range<Integer> sampleRate, int channelCount, int profile) {
        this.sourceFormat = sourceFormat;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }

    @Override
    public int getSourceFormat() {
        return sourceFormat;
    }

    @NonNull
    @Override
    public Range<Integer> getBitrate() {
        return bitrate;
    }

    @NonNull
    @Override
    public Range<Integer> getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getChannelCount() {
        return channelCount;
    }

    @Override
    public int getProfile() {
        return profile;
    }

    public static final class Builder extends AudioSpec.Builder {
        public int sourceFormat;
        public Range<Integer> bitrate;
        public Range<Integer> sampleRate;
        public int channelCount;
        public int profile;

        /**
         * Each call makes a new value from the builder's current fields. A field never assigned
         * keeps the Java default: 0 for the ints and null for the ranges. Changing the builder
         * afterwards leaves values already built untouched.
         */
        public AudioSpec build() {
            return new AudioSpecValue(sourceFormat, bitrate, sampleRate, channelCount, profile);
        }
    }
}
