package report;

/** One custom key and value of a crash report (Crashlytics custom attribute). */
public final class Attribute {
    public final String key;
    public final String value;

    /**
     * Both strings are kept as given; neither is checked.
     */
    public Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
