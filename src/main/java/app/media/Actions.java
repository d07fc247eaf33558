package app.media;

/** Actions run on a listener. */
public final class Actions {
    private Actions() {
    }

    public interface Action {
        /**
         * The listener is untyped, so each action casts it to the type it expects.
         */
        void invoke(Object listener);
    }
}
