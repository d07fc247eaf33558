/*
 * Immutable value pairing a stream id with its stream state, compared by both fields against any
 * AbstractStreamInfo. A state of 0 is rejected at construction, and toString prints the state
 * through StreamStates.toName.
 */
package lannenix;

import app.media.AudioRecordUtils;

import androidx.annotation.NonNull;

/**
 * 封装流的 id 与状态。
 */
public final class StreamInfo extends AbstractStreamInfo {

    public final int streamState;
    public final int id;

    public StreamInfo(int id, int streamState) {
        this.id = id;
        // Because 0 is refused, every instance holds a non-zero state.
        if (streamState == 0) {
            throw new NullPointerException("Null streamState");
        } else {
            this.streamState = streamState;
        }
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * stream State
     * see {@link StreamStates}
     */
    @NonNull
    @Override
    public final int getStreamState() {
        return streamState;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof AbstractStreamInfo) {
            AbstractStreamInfo other = (AbstractStreamInfo) object;
            // Comparing against the abstract type lets a StreamInfo equal another
            // AbstractStreamInfo subclass with the same id and state.
            return id == other.getId() && AudioRecordUtils.areEqual(
                    streamState, other.getStreamState());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The id is XORed with a constant and multiplied by 1000003, then the state's hash is
        // XORed in; int overflow simply wraps.
        return (1000003 * (id ^ 0xf4243)) ^ AudioRecordUtils.hashOf(
                streamState);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(
                "StreamInfo{id="+ id+ ", "+"streamState="+StreamStates.toName(streamState));
        builder.append("}");
        return builder.toString();
    }

}
