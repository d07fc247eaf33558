package decoding;

import java.nio.ByteBuffer;

import media.Metadata;

/** Decodes one sample's metadata (Media3 SimpleMetadataDecoder). */
public abstract class SimpleMetadataDecoder {
    /**
     * Decodes the data in buffer. inputBuffer is only passed along beside it.
     */
    public abstract Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
