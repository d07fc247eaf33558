package errors;

/** A player operation that did not finish in time (Media3 ExoTimeoutException); 1 is the release of the player. */
public final class TimeoutError extends RuntimeException {
    public final int timeoutOperation;

    /**
     * There is no message or cause. timeoutOperation alone tells which step timed out.
     */
    public TimeoutError(int timeoutOperation) {
        this.timeoutOperation = timeoutOperation;
    }
}
