/*
 * Immutable value holding the four recording parameters behind the AudioSettingsBase getters, with
 * value-based equality, hashing and a readable form. The nested builder keeps the same four fields
 * as nullable boxed values.
 */
package audio.recording;

import selnolix.AudioStrings;

public final class AudioSettings extends AudioRecorder.AudioSettingsBase {
    public final int audioSource;
    public final int sampleRate;
    public final int channelCount;
    public final int audioFormat;

    /**
     * Arguments are taken in field order: source, sample rate, channel count, format.
     */
    public AudioSettings(int i, int i2, int i3, int i4) {
        this.audioSource = i;
        this.sampleRate = i2;
        this.channelCount = i3;
        this.audioFormat = i4;
    }

    @Override
    public final int getAudioFormat() {
        return this.audioFormat;
    }

    @Override
    public final int getAudioSource() {
        return this.audioSource;
    }

    @Override
    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public final String toString() {
        StringBuilder iwwdini = new StringBuilder("Settings{audioSource=");
        iwwdini.append(this.audioSource);
        iwwdini.append(", sampleRate=");
        iwwdini.append(this.sampleRate);
        iwwdini.append(", channelCount=");
        iwwdini.append(this.channelCount);
        iwwdini.append(", audioFormat=");
        return AudioStrings.join(iwwdini, this.audioFormat, "}");
    }

    @Override
    public final int hashCode() {
        // Starting from audioSource, each field is folded in by XOR followed by multiplication by
        // 1000003, and int overflow simply wraps.
        return ((((((this.audioSource ^ 1000003) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channelCount) * 1000003) ^ this.audioFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AudioSettingsBase is accepted, not only AudioSettings, and fields are compared
        // through its getters, so equality depends solely on the four values.
        if (!(obj instanceof AudioRecorder.AudioSettingsBase)) {
            return false;
        }
        AudioRecorder.AudioSettingsBase audioSettingsBase = (AudioRecorder.AudioSettingsBase) obj;
        if (this.audioSource != audioSettingsBase.getAudioSource() || this.sampleRate != audioSettingsBase.getSampleRate() || this.channelCount != audioSettingsBase.getChannelCount() || this.audioFormat != audioSettingsBase.getAudioFormat()) {
            return false;
        }
        return true;
    }

    public static final class AudioSettingsBuilder extends AudioRecorder.AudioSettingsBase.AudioSettingsBaseBuilder {
        /**
         * Boxed Integer lets each field stay null until it is set, unlike the int fields of
         * AudioSettings.
         */
        public Integer audioSource;
        public Integer sampleRate;
        public Integer channelCount;
        public Integer audioFormat;
    }
}
