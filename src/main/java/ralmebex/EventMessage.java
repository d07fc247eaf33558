package ralmebex;

import androidx.annotation.Nullable;

import media.Metadata;

/** An event message carried in a media stream (Media3 EventMessage): scheme, value, duration, id and payload. */
public final class EventMessage implements Metadata.Entry {
    public final String scheme;
    @Nullable
    public final String value;
    public final long duration;
    public final long id;
    /**
     * The array is stored as passed, so later changes by the caller show through; value may be
     * null.
     */
    public final byte[] payload;

    public EventMessage(String scheme, @Nullable String value, long duration, long id, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.payload = payload;
    }
}
