/*
 * Checked exception for ad failures, built from a message and, optionally, a causing exception.
 */
package solvovo;

/**
 * 广告异常类。
 */
public final class AdException extends Exception {

    public AdException(String message) {
        super(message);
    }

    public AdException(String message, Exception cause) {
        super(message, cause);
    }
}
