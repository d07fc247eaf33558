/*
 * Runnable bundling two jobs, chosen by kind. Kind 0 registers an executor and callback on an
 * AudioRecorder, which is allowed only while the recorder is in state 0. Any other kind forwards
 * its three arguments to a static helper.
 */
package audio.recording;

import android.view.View;

import com.applovin.impl.ig;

import app.media.AudioRecordUtils;

import java.util.List;
import java.util.concurrent.Executor;

public final class AudioTaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public AudioTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.firstArg;
        Object obj3 = this.secondArg;
        switch (i) {
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) obj;
                Executor executor = (Executor) obj2;
                AudioRecorder.AudioRecordCallback audioRecordCallback = (AudioRecorder.AudioRecordCallback) obj3;
                // Only state 0 accepts the registration; states 1 and 2 throw, and any other value
                // returns without changing anything.
                int state = AudioRecordUtils.getState(audioRecorder.state);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new IllegalStateException("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    // Executor and callback are set as a pair from the same task, never one
                    // without the other.
                    audioRecorder.executor = executor;
                    audioRecorder.callback = audioRecordCallback;
                    return;
                }
            default:
                // target, firstArg and secondArg are cast to ig, View and List, in that order,
                // before the call.
                ig.nrdaa((ig) obj, (View) obj2, (List) obj3);
                return;
        }
    }
}
