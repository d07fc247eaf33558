package pridelix;

import listeners.Event;
import listeners.Listener;

public final class NullListener implements Listener {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public final static NullListener instance = new NullListener();

    // Not implemented: always ends in a NullPointerException.
    @Override
    public final void onEvent(Event event) {
        event.getClass();
        throw null;
    }
}
