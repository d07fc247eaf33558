/*
 * Wraps one MediaCodec output buffer together with a future that settles when the buffer is
 * released. The constructor takes that future's completer from a shared reference. byteBuffer
 * exposes only the valid bytes. close returns the buffer to the codec once, then completes the
 * future or fails it with the release error.
 */
package ndw;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(21)
public final class OutputBuffer implements EncodedBuffer {
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;
    public final futures.FutureAdapter.Completer<Void> closeCompleter;
    public final MediaCodec codec;
    public final int bufferIndex;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final futures.FutureAdapter.SafeFuture closeFuture;

    public OutputBuffer(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) throws MediaCodec.CodecException {
        codec.getClass();
        this.codec = codec;
        this.bufferIndex = index;
        this.buffer = codec.getOutputBuffer(index);
        this.bufferInfo = info;
        AtomicReference completerRef = new AtomicReference();
        this.closeFuture = futures.FutureAdapter.create(new CallbackHandler(completerRef));
        // The completer is read as soon as create returns, so create must call the resolver first;
        // otherwise getClass() on the null completer throws.
        futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) completerRef.get();
        completer.getClass();
        this.closeCompleter = completer;
    }

    @NonNull
    public final ByteBuffer byteBuffer() {
        // Each call resets position and limit to the valid region and returns the same buffer
        // object. For example, offset 16 and size 100 give position 16 and limit 116.
        if (this.closed.get()) {
            throw new IllegalStateException("encoded data is closed.");
        } else {
            ((Buffer) this.buffer).position(this.bufferInfo.offset);
            ByteBuffer buffer = this.buffer;
            MediaCodec.BufferInfo info = this.bufferInfo;
            ((Buffer) buffer).limit(info.offset + info.size);
            return this.buffer;
        }
    }

    @Override
    public final void close() {
        // getAndSet makes only the first close release the buffer; later calls do nothing.
        if (!this.closed.getAndSet(true)) {
            try {
                this.codec.releaseOutputBuffer(this.bufferIndex, false);
            } catch (IllegalStateException e) {
                this.closeCompleter.setException(e);
                return;
            }

            this.closeCompleter.set(null);
        }
    }
}
