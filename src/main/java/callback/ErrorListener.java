package callback;

/**
 * Hears that a piece of work failed.
 */
public interface ErrorListener {
    /**
     * exc is the failure the work ended with.
     */
    void onError(Exception exc);
}
