package service;

/** Holds a service once it is bound. */
public interface ServiceHolder {
    /**
     * Returns the bound service as Object; the caller casts.
     */
    Object get();
}
