package ad.measurement.session;

/**
 * The event that counts as the impression (OM SDK ImpressionType).
 */
public enum ImpressionType {
    /**
     * The only impression type here: it counts when rendering begins.
     */
    BEGIN_TO_RENDER
}
