package listeners;

/** Hears library events. */
public interface Listener {
    /**
     * One method for every event; implementers check the type to tell events apart.
     */
    void onEvent(Event event);
}
