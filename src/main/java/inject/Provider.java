package inject;

/** Hands out a value when asked (Firebase inject Provider). */
public interface Provider {
    /**
     * Untyped: callers cast the returned value themselves.
     */
    Object get();
}
