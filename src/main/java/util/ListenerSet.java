package util;

import mideno.SparseKeySet;

/** The events a player's listener set hands to its listeners (Media3 ListenerSet.Event and IterationFinishedEvent). */
public final class ListenerSet {
    /**
     * The private constructor means this only groups the two callback interfaces.
     */
    private ListenerSet() {
    }

    /** One event: calls the matching callback on the listener. */
    public interface ResultCallback {
        void onResult(Object listener);
    }

    /** Called for each listener once a batch of events is sent, with the event flags of the batch. */
    public interface IterationCallback {
        void onIterationFinished(Object listener, SparseKeySet flags);
    }
}
