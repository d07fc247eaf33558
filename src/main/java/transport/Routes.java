package transport;

import priority.Priorities;

/** Starts a Route (TransportContext.builder()), at the default priority. */
public final class Routes {
    private Routes() {
    }

    public static Route.Builder builder() {
        // The priority stays DEFAULT unless the caller calls setPriority again.
        return new Route.Builder().setPriority(Priorities.DEFAULT);
    }
}
