/*
 * Runnable bundling three jobs, chosen by kind. Kind 0 swaps the state observable of an
 * AudioRecorder, and kind 1 releases an AudioSourceHolder. Any other kind passes the target and a
 * WeakReference to a static helper.
 */
package audio.recording;

import com.applovin.impl.cr;

import app.media.AudioRecordUtils;

import java.lang.ref.WeakReference;

import sources.AudioSourceHolder;

public final class RecorderCallbackRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public RecorderCallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // The locals are swapped relative to field order: obj is argument and obj2 is target.
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) obj2;
                AudioStateObservable audioStateObservable = (AudioStateObservable) obj;
                int state = AudioRecordUtils.getState(audioRecorder.state);
                // States 0 and 1 allow the swap, state 2 throws, and any other value is ignored.
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        throw new IllegalStateException("AudioRecorder is released");
                    }
                    return;
                } else if (audioRecorder.stateObservable != audioStateObservable) {
                    audioRecorder.setStateObservable(audioStateObservable);
                    return;
                } else {
                    return;
                }
            case 1:
                ((AudioSourceHolder) obj2).release();
                return;
            default:
                cr.aa((cr) obj2, (WeakReference) obj);
                return;
        }
    }
}
