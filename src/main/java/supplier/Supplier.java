package supplier;

/** Supplies a value on each call (Guava Supplier). */
public interface Supplier {
    /**
     * Called once per value; nothing here keeps the result.
     */
    Object get();
}
