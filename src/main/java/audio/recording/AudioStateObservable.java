/*
 * Observable of active or inactive audio activity that also offers the current state as a
 * ListenableFuture.
 */
package audio.recording;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.common.util.concurrent.ListenableFuture;

import observable.Observable;

@RequiresApi(21)
public interface AudioStateObservable<T> extends Observable<AudioStateObservable.AudioActivityState> {
    @NonNull
    ListenableFuture getAudioState();

    enum AudioActivityState {
        ACTIVE,
        INACTIVE
    }
}
