/*
 * Serializes an EventMessage into the layout read by EventMessageDecoder: zero-terminated scheme
 * and value, then duration and id as 8-byte big-endian longs, then the payload. One buffer is
 * reused across calls, so calls on one instance must not overlap.
 */
package ralmebex;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);

    public final DataOutputStream output = new DataOutputStream(this.buffer);

    public final byte[] encode(EventMessage record) {
        // Clears the previous message so each result holds only this record.
        this.buffer.reset();
        try {
            // Both strings are written zero-terminated; a missing value becomes an empty string
            this.output.writeBytes(record.scheme);
            this.output.writeByte(0);
            this.output.writeBytes(record.value == null ? "" : record.value);
            this.output.writeByte(0);
            this.output.writeLong(record.duration);
            this.output.writeLong(record.id);
            this.output.write(record.payload);
            this.output.flush();
            // toByteArray returns a fresh array, so the next reset does not change it.
            return this.buffer.toByteArray();
        } catch (IOException e) {
            // The unchecked wrap keeps encode free of a throws clause.
            throw new RuntimeException(e);
        }
    }
}
