package experiments;

/** Remote Config's A/B-testing update failure (AbtException). */
public final class ExperimentUpdateException extends Exception {
    /**
     * Carries only a message, with no cause.
     */
    public ExperimentUpdateException(String message) {
        super(message);
    }
}
