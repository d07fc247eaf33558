package ndw;

import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Set;

/**
 * The encoder around a MediaCodec (CameraX EncoderImpl), as far as its tasks call it: whether it runs or was asked to
 * stop, its codec, and the input buffers in use.
 */
public final class CodecEncoder {
    public final MediaCodec codec;
    public boolean running;
    public boolean stopRequested;
    /**
     * Input buffers handed out and not yet given back; being a set, each buffer counts once
     * however often it is added.
     */
    public final Set<EncoderBuffer> activeBuffers = new HashSet<>();

    public CodecEncoder(MediaCodec codec) {
        this.codec = codec;
    }

    /** The codec stopped: the encoder no longer runs. */
    public void onCodecStopped() {
        // Only running is cleared here; stopRequested keeps whatever value it had.
        running = false;
    }

    /** A value waiting to complete an acquire-input future. */
    public static final class PendingResult {
        public final Object value;

        public PendingResult(Object value) {
            this.value = value;
        }
    }
}
