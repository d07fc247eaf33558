package media;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import pickerfilter.MediaFilter;

/** What the album shows and allows: the opening screen, the item filter and how many items may be picked. */
public final class AlbumRequest {
    /**
     * Weak, so the request does not keep the activity alive. get() returns null once the activity
     * is gone.
     */
    public WeakReference<Context> contextRef;
    public MediaFilter filter;
    /**
     * Defaults to picking a single item.
     */
    public int maxCount = 1;
    public Object callback;
    public Object listener;

    public AlbumRequest(Activity activity) {
        this.contextRef = new WeakReference<>(activity);
    }
}
