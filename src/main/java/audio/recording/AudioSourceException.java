/*
 * Checked exception that wraps a failure of the audio source as its cause.
 */
package audio.recording;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AudioSourceException extends Exception {
    public AudioSourceException(@Nullable Exception exc) {
        super(exc);
    }
}
