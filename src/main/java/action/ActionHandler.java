package action;

/** A delete action's callback holder; the listener type only. */
public final class ActionHandler {
    private ActionHandler() {
    }

    /**
     * Implemented by the owner of the delete; runDelete takes no arguments and returns nothing.
     */
    public interface Listener {
        void runDelete();
    }
}
