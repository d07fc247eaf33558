package crashlytics;

import java.io.File;

/** A crash report's session id and the file it was read from (CrashlyticsReportWithSessionId). */
public final class ReportWithSessionId {
    private final String sessionId;
    private final File reportFile;

    /**
     * Both values are stored as given, with no null check.
     */
    public ReportWithSessionId(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
