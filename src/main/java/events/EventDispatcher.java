package events;

/** Events handed to handlers. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Handles one event. */
    public interface Handler {
        /**
         * Takes no arguments, so a handler gets no event data here.
         */
        void handle();
    }
}
