package ad.measurement.session;

/**
 * The event that counts as the impression (OM SDK ImpressionType).
 */
public enum LoadingTask {
    BEGIN_TO_RENDER
}
