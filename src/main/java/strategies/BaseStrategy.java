package strategies;

/**
 * Base of the carousel's item-size strategies.
 */
public abstract class BaseStrategy {
}
