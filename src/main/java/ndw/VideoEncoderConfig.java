/*
 * Holds a video encoder setup as abstract values and turns them into a MediaFormat. builder()
 * seeds a builder with defaults: no profile, an I-frame interval of 1 and the surface color
 * format.
 */
package ndw;

import android.media.MediaFormat;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class VideoEncoderConfig implements MediaFormatProvider {
    @NonNull
    public static VideoEncoderConfigImpl.Builder builder() {
        VideoEncoderConfigImpl.Builder builder = new VideoEncoderConfigImpl.Builder();
        // -1 means no profile, and getMediaFormat then leaves that key unset.
        builder.profile = -1;
        builder.iFrameInterval = 1;
        // MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        builder.colorFormat = 2130708361;
        return builder;
    }

    @NonNull
    public abstract String getMimeType();

    public abstract int getIFrameInterval();

    public abstract int frameRate();

    public abstract int profile();

    @Override
    @NonNull
    public final MediaFormat getMediaFormat() {
        // size() must not return null, because its width and height are read directly.
        Size size = this.size();
        // Every key except the profile is always written. For example, 1280x720 at 30 fps gives
        // width 1280, height 720 and frame-rate 30.
        MediaFormat format = MediaFormat.createVideoFormat(this.getMimeType(), size.getWidth(), size.getHeight());
        format.setInteger("color-format", this.colorFormat());
        format.setInteger("bitrate", this.bitrate());
        format.setInteger("frame-rate", this.frameRate());
        format.setInteger("i-frame-interval", this.getIFrameInterval());
        if (this.profile() != -1) {
            format.setInteger("profile", this.profile());
        }

        return format;
    }

    public abstract int bitrate();

    public abstract int colorFormat();

    @NonNull
    public abstract Size size();

    public abstract static class Builder {
    }
}
