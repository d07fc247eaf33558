package transport;

/** DataTransport's WorkInitializer: reschedules every active destination of the event store. */
public final class ContextRescheduler {
    public final Store eventStore;
    public final Scheduler scheduler;

    public ContextRescheduler(Store eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<Route> activeContexts();
    }

    /**
     * Takes a route and the attempt number to schedule it under.
     */
    public interface Scheduler {
        void schedule(Route route, int attempt);
    }
}
