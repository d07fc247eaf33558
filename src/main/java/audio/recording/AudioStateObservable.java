package audio.recording;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import async.FutureHelper;

import reactive.Observable;

/**
 * Observers receive ACTIVE or INACTIVE, and getAudioState never returns null.
 */
@RequiresApi(21)
public interface AudioStateObservable<T> extends Observable<AudioStateObservable.AudioActivityState> {
    @NonNull
    FutureHelper.PendingFuture getAudioState();

    enum AudioActivityState {
        ACTIVE,
        INACTIVE
    }
}
