package encoding;

/**
 * Turns report objects into data (Firebase DataEncoder); the type only.
 */
public interface DataEncoder {
}
