package lannenix;

import android.net.Uri;

import functions.Consumer;

public final class OutputUriListener implements Consumer {

    @Override
    public final void accept(Object object) {
        Uri uri = (Uri) object;
        throw null;
    }

}
