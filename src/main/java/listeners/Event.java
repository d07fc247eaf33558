package listeners;

/** One library event; the type only. */
public interface Event {
}
