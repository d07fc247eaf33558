/*
 * Checked exception raised when an AudioRecord cannot be set up. The no-argument form carries a
 * fixed message, and the other form wraps a runtime cause.
 */
package audio.recording;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AudioRecordInitException extends Exception {
    public AudioRecordInitException() {
        super("Unable to initialize AudioRecord");
    }

    public AudioRecordInitException(@Nullable String str, @Nullable RuntimeException runtimeException) {
        super(str, runtimeException);
    }
}
