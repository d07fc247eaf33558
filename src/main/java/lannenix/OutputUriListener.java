/*
 * Consumer registered for Uri values; accept casts its argument to Uri.
 */
package lannenix;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class OutputUriListener implements Consumer {

    @Override
    public final void accept(Object object) {
        Uri uri = (Uri) object;
        throw null;
    }

}
