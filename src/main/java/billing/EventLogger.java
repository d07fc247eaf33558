package billing;

/**
 * The billing client's event logger.
 */
public interface EventLogger {
}
