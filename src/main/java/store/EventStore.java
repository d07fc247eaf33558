package store;

/** DataTransport's event store (SQLiteEventStore): its default payload encoding and its row mapper type. */
public final class EventStore {
    private EventStore() {
    }

    /**
     * One shared instance used as the default for every event.
     */
    public static final wire.Encoding DEFAULT_ENCODING = new wire.Encoding();

    public interface RowFunction {
        Object apply(Object row);
    }
}
