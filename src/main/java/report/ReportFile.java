package report;

/** One file sent with a crash report (Crashlytics report file): its name and bytes. */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        // The array is kept, not copied: changes to the caller's array show here.
        this.contents = contents;
    }
}
