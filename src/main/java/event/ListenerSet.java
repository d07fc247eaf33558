package event;

/** Events sent to a set of listeners (Media3 ListenerSet). */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** One event: calls the matching callback on the listener. */
    public interface ResultCallback {
        /**
         * Runs once for each listener the event is sent to.
         */
        void invoke(Object listener);
    }
}
