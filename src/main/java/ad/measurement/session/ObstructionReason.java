/*
 * Reasons a caller can give when registering a view as a friendly obstruction.
 */
package ad.measurement.session;

public enum ObstructionReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
