/*
 * Copies a finished task's outcome into a completion source as a continuation, and separately
 * reports a playback state to player listeners.
 */
package and;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

public final class TaskResultForwarder implements util.ListenerSet.ResultCallback, Continuation {
    public final Object source;
    public TaskResultForwarder(Object source) {
        this.source = source;
    }
    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource)this.source;
        ExecutorService callbackExecutor = crashlytics.TaskUtils.CONTINUATION_EXECUTOR;
        // The try variants leave an already completed source unchanged, and a failed task without
        // an exception sets nothing.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        // The continuation's own result is always null; callers read the completion source
        // instead.
        return null;
    }

    /**
     * Passes the playback info's current state to each listener.
     */
    @Override
    public void onResult(Object listener) {
        ((player.Player.Listener) listener).onPlaybackStateChanged(((PlaybackInfo)source).playbackState);
    }
}
