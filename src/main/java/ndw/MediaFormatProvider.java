/*
 * Contract for producing a non-null MediaFormat, or throwing InvalidConfigException when that is
 * not possible.
 */
package ndw;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface MediaFormatProvider {
    @NonNull
    MediaFormat getMediaFormat() throws InvalidConfigException;
}
