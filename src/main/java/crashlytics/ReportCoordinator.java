package crashlytics;

/** Sends the session crash reports (Crashlytics SessionReportingCoordinator); the type only. */
public final class ReportCoordinator {
}
