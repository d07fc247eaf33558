/*
 * Runnable bundling two unrelated jobs, chosen by kind. Kind 0 pushes a silenced flag from an
 * audio source task to its Recorder, updating the silenced state and error and notifying listeners
 * only on a real change. Any other kind shows the soft keyboard for a View.
 */
package audio.recording;

import logging.AdLog;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import recorder.Recorder;

public final class AudioSourceStateRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * For kind 0 this is the new silenced value; otherwise it says whether to try the window
     * insets controller first.
     */
    public final boolean flag;
    public final Object target;

    public AudioSourceStateRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        boolean z2 = this.flag;
        switch (i) {
            case 0:
                AudioRecorder.AudioSourceTask audioSourceTask = (AudioRecorder.AudioSourceTask) obj;
                // Assumes the recorder's callback is a Recorder.AudioSourceListener. Any other
                // type throws ClassCastException.
                Recorder.AudioSourceListener audioSourceListener = (Recorder.AudioSourceListener) audioSourceTask.this$0.callback;
                Recorder recorder = audioSourceListener.this$0;
                // Repeating the current state is only logged, so listeners are not notified twice
                // for one transition.
                if (recorder.silenced != z2) {
                    recorder.silenced = z2;
                    // silenceError gets a new exception while silenced and is cleared to null
                    // otherwise, so both fields change together before notifyListeners runs.
                    recorder.silenceError = z2 ? new IllegalStateException("The audio source has been silenced.") : null;
                    audioSourceListener.this$0.notifyListeners();
                    return;
                }
                AdLog.warn("Recorder", "Audio source silenced transitions to the same state " + z2);
                return;
            default:
                View view = (View) obj;
                if (z2) {
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(view);
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // Reached when flag is false or the view has no insets controller; 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
