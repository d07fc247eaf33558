/*
 * Holds two untyped references whose meaning depends on which interface method is called. As a
 * listener callback it calls onStarted. As a future resolver it attaches a VideoEncoderCallback to
 * the recorder's audio encoder. As cc.a it passes its fields and the result to r0.lannenix.
 */
package lannenix;

import futures.FutureAdapter;
import event.ListenerSet;
import playback.PlaybackListener;

import com.applovin.impl.cc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

/**
 * 适配器
 */
public final class CallbackAdapter implements FutureAdapter.Resolver, ListenerSet.ResultCallback, cc.a {

    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).onStarted();
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        // first must be the VideoRecorder and second its RecordingEntry, or the casts throw
        // ClassCastException; the callback runs on the recorder's executor.
        VideoRecorder recorder = (VideoRecorder) first;
        VideoRecorder.RecordingEntry recording
                = (VideoRecorder.RecordingEntry) second;
        recorder.audioEncoder.setCallback(
                new VideoEncoderCallback(recording, recorder,
                        completer),
                recorder.executor);
        return "audioEncodingFuture";
    }

    @Override
    public final void a(Object result) {
        // Here first is the s0.a, second is the Exception, and the argument is the s0 result.
        r0.lannenix((s0.a) first, (Exception) second, (s0) result);
    }
}
