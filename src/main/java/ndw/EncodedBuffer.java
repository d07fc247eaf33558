package ndw;

/** Encoded output data (CameraX EncodedData); closing it gives the buffer back to the codec. */
public interface EncodedBuffer extends AutoCloseable {
    /**
     * Redeclared without AutoCloseable's checked exception, so callers of close() need no catch.
     */
    @Override
    void close();
}
