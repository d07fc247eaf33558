package loader;

/** A request that tells its callback when it is ready, unless it was cancelled. */
public final class LoadRequest {
    public boolean cancelled;
    public final Callback callback;

    public LoadRequest(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives the ready request itself, so one callback can serve several requests.
         */
        void onReady(LoadRequest request);
    }
}
