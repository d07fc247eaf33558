/*
 * Answers four interfaces from one pair of untyped references. As a listener callback it calls
 * onEnded. As a future resolver it attaches a VideoEncoderCallback to the recorder's video encoder
 * on the recorder's executor. As a Task Continuation it passes 0L, the task and the map to
 * ConfigFetchHandler.iannr. As f4.c it passes its fields and the result to f4.arrraw.
 */
package lannenix;

import futures.FutureAdapter;
import event.ListenerSet;
import playback.PlaybackListener;

import com.applovin.impl.f4;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class VideoCallbackAdapter implements FutureAdapter.Resolver, ListenerSet.ResultCallback, f4.c, Continuation {

    /**
     * The meaning of first and second depends on the method called: Recorder/Recording,
     * ConfigFetchHandler/Map or f4/f4.c. A mismatched pair fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public VideoCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onEnded();
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        VideoRecorder recorder = (VideoRecorder) first;
        VideoRecorder.RecordingEntry recording =
                (VideoRecorder.RecordingEntry) second;
        // Same wiring as CallbackAdapter but on videoEncoder, so each encoder gets its own
        // completer through the same callback type.
        recorder.videoEncoder.setCallback(
                new VideoEncoderCallback(recording, recorder,
                        completer),
                recorder.executor);
        return "videoEncodingFuture";
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler config = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) first;
        Map map = (Map) second;
        return config.iannr(0L, task, map);
    }

    @Override
    public void a(f4.b result) {
        f4.arrraw((f4) first, (f4.c) second, result);
    }
}
