package decoding;

import java.nio.ByteBuffer;

import media.Metadata;

/** Decodes one sample's metadata (Media3 SimpleMetadataDecoder). */
public abstract class ResponseDecoder {
    public abstract Metadata decode(DecodeContext context, ByteBuffer buffer);
}
