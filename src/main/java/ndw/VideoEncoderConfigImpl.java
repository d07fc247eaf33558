/*
 * An immutable set of encoder settings: the Builder gathers mime type, profile, size, color
 * format, frame rate, key-frame interval and bitrate in public fields, and build copies them into
 * a new VideoEncoderConfigImpl whose getters return them unchanged. Neither side checks a value or
 * fills in a default.
 */
package ndw;

import android.util.Size;

import androidx.annotation.NonNull;

/** The video encoder config's value (CameraX AutoValue_VideoEncoderConfig), made by its Builder. */
public final class VideoEncoderConfigImpl extends VideoEncoderConfig {
    public final String mimeType;
    public final int profile;
    public final Size size;
    public final int colorFormat;
    public final int frameRate;
    public final int iFrameInterval;
    public final int bitrate;

    public VideoEncoderConfigImpl(String mimeType, int profile, Size size, int colorFormat, int frameRate, int iFrameInterval, int bitrate) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.size = size;
        this.colorFormat = colorFormat;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.bitrate = bitrate;
    }

    @NonNull
    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int getIFrameInterval() {
        return iFrameInterval;
    }

    @Override
    public int frameRate() {
        return frameRate;
    }

    @Override
    public int profile() {
        return profile;
    }

    @Override
    public int bitrate() {
        return bitrate;
    }

    @Override
    public int colorFormat() {
        return colorFormat;
    }

    @NonNull
    @Override
    public Size size() {
        return size;
    }

    /**
     * Fields left unset keep Java's defaults, 0 or null, and pass into the config as they are.
     * build can be called again and gives a separate value from the fields as they stand at that
     * time.
     */
    public static final class Builder extends VideoEncoderConfig.Builder {
        public String mimeType;
        public int profile;
        public Size size;
        public int colorFormat;
        public int frameRate;
        public int iFrameInterval;
        public int bitrate;

        public VideoEncoderConfig build() {
            return new VideoEncoderConfigImpl(mimeType, profile, size, colorFormat, frameRate, iFrameInterval, bitrate);
        }
    }
}
