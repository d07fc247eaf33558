package mediacodec;

import androidx.annotation.Nullable;
import androidx.media3.common.MimeTypes;

import java.util.regex.Pattern;

import player.Format;

/** Decoder lookup helpers (Media3 MediaCodecUtil). */
public final class MediaCodecUtil {
    /** The profile number at the end of a codec string's profile part. */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private MediaCodecUtil() {
    }

    /** Scores a decoder; decoders are tried from the highest score down. */
    public interface ScoreProvider {
        int getPriority(Object decoderInfo);
    }

    /** The MIME type a decoder for another format may also take: E-AC-3 decoders play E-AC-3 JOC; none otherwise. */
    @Nullable
    public static String getAlternativeCodecMimeType(Format format) {
        // Only E-AC-3 JOC has an alternative. A null sampleMimeType gives null.
        return MimeTypes.AUDIO_E_AC3_JOC.equals(format.sampleMimeType) ? MimeTypes.AUDIO_E_AC3 : null;
    }
}
