package decoding;

import java.nio.ByteBuffer;

import media.AdResponse;

/** Decodes one sample's metadata (Media3 SimpleMetadataDecoder). */
public abstract class SimpleMetadataDecoder {
    public abstract AdResponse decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
