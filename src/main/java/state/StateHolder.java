package state;

/** Holds a value its listeners are told about. */
public final class StateHolder {
    /**
     * Assigning here tells no listener by itself.
     */
    public Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
