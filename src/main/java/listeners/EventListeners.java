package listeners;

/** Listeners of a player's events (Media3 Player.Listener); each callback does nothing unless overridden. */
public final class EventListeners {
    private EventListeners() {
    }

    /**
     * Implementers override only the callbacks they need.
     */
    public interface Listener {
        default void onValueChanged(Object value) {
        }

        default void onItemChanged(items.ItemInfo info) {
        }
    }
}
