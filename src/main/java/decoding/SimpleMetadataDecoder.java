package decoding;

import java.nio.ByteBuffer;

import media.AdResponse;

/** Decodes one sample's metadata (Media3 SimpleMetadataDecoder). */
public abstract class ResponseDecoder {
    public abstract AdResponse decode(DecodeContext context, ByteBuffer buffer);
}
