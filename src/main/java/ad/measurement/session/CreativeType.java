package ad.measurement.session;

/**
 * The kind of creative a session measures (OM SDK CreativeType).
 */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
