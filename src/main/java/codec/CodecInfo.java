package codec;

import mediacodec.MediaCodecUtil;
import player.Format;

/** A decoder the device offers (Media3 MediaCodecInfo): its codec name and the MIME type it decodes. */
public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /**
     * Whether the decoder takes the format: its MIME type or the format's alternative one must be the decoder's.
     * A format here carries no codec profile or size, so nothing else limits it; the performance flag changes nothing.
     */
    public boolean isFormatSupported(Format format, boolean checkPerformance) {
        // mimeType must be non-null; a null sampleMimeType can only match through the alternative
        // type.
        return mimeType.equals(format.sampleMimeType) || mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
    }
}
