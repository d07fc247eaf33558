/*
 * Parses an event message buffer into one EventMessage entry: a scheme string, a value string, two
 * longs in the order they were written, and all remaining bytes as the payload.
 */
package ralmebex;

import media.Metadata;

import util.ByteReader;

import java.nio.ByteBuffer;
import java.util.Arrays;

import decoding.MetadataInputBuffer;
import decoding.SimpleMetadataDecoder;

public final class EventMessageDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        // Reads the buffer's backing array up to its limit; ByteBuffer.array throws when the
        // buffer has no accessible array.
        ByteReader reader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
        String scheme = reader.readString();
        // Throws NullPointerException when no string could be read.
        scheme.getClass();
        String value = reader.readString();
        value.getClass();
        // The remaining bytes after the two longs are the payload
        return new Metadata(new Metadata.Entry[]{new EventMessage(scheme, value, reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.data, reader.position, reader.limit))});
    }
}
