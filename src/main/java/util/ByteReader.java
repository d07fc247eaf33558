package util;

/** Reads big-endian values and zero-terminated strings from a byte array (Media3 ParsableByteArray). */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public final int limit;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads up to the next zero byte (or the limit) and steps over the zero; null when nothing is left. */
    public String readString() {
        // position == limit means everything was read. A zero byte right at position still gives
        // "", not null.
        if (position == limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        // The terminating zero byte is not part of the string.
        String string = new String(data, position, end - position, java.nio.charset.StandardCharsets.UTF_8);
        // Steps over the zero only when one was found; when the limit was hit, position stays at
        // the limit.
        position = end < limit ? end + 1 : end;
        return string;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Big-endian. & 0xFF stops a negative byte from sign-extending; bytes 0,0,0,0,0,0,1,0
            // give 256.
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
