/*
 * Round-trips one event message through its encoder and decoder and compares each field.
 */
package ralmebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

import decoding.MetadataInputBuffer;
import media.Metadata;

public class EventMessageCodecTest {
    @Test
    public void encodedMessageDecodesBackWithAnEmptyValueForNone() {
        byte[] encoded = new EventMessageEncoder().encode(new EventMessage("urn:test", null, 1000L, 7L, new byte[] {1, 2, 3}));
        // 29 bytes: the 8 scheme characters plus one byte, one byte for the absent value, 16 for
        // the two long fields, and 3 of payload.
        assertEquals(8 + 1 + 1 + 16 + 3, encoded.length);

        Metadata response = new EventMessageDecoder().decode(new MetadataInputBuffer(), ByteBuffer.wrap(encoded));
        EventMessage record = (EventMessage) response.entries[0];
        assertEquals("urn:test", record.scheme);
        // An absent value is read back as empty, not null, so the round trip is not exact for that
        // field.
        assertEquals("", record.value);
        assertEquals(1000L, record.duration);
        assertEquals(7L, record.id);
        assertArrayEquals(new byte[] {1, 2, 3}, record.payload);
    }
}
