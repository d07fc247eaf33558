package support;

/** Takes a value (a Consumer). */
public interface ValueConsumer {
    /**
     * The value comes as Object; implementers cast it.
     */
    void accept(Object value);
}
