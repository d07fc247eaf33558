/*
 * Runnable that later tells the forwarding listener's outer event listener that a DRM session was
 * acquired, using a stored window index and period id pair and a request id.
 */
package and;

import android.util.Pair;

public final class DeferredDispatch implements Runnable {
    public final Pair entry;
    public final MediaSourceList.ForwardingEventListener owner;
    public final int requestId;

    public DeferredDispatch(MediaSourceList.ForwardingEventListener owner, Pair entry, int requestId) {
        this.owner = owner;
        this.entry = entry;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // The pair's first element is cast to the window index and its second to the period id.
        owner.outer.eventListener.onDrmSessionAcquired(((Integer) entry.first), ((source.MediaSource.MediaPeriodId) entry.second), this.requestId);
    }

}
