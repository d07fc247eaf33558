package subscribers;

/** Hears analytics events of one origin (Firebase AnalyticsConnectorListener); the type only. */
public interface Subscriber {
}
