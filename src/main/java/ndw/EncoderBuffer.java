package ndw;

/** An input buffer of the encoder (CameraX InputBuffer). */
public final class EncoderBuffer {
}
