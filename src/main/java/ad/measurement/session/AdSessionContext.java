package ad.measurement.session;

/**
 * The context a session is made for (OM SDK AdSessionContext); the session only keeps it.
 */
public final class AdSessionContext {
}
