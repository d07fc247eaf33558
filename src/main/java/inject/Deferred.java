package inject;

/** A dependency that may become available later (Firebase inject Deferred); the type and its handler. */
public interface Deferred {
    interface DeferredHandler {
        /**
         * Gets the provider once the connector is available.
         */
        void onAnalyticsConnectorAvailable(Provider provider);
    }
}
