package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encoding of crash reports (Crashlytics report UTF-8).
 */
public final class Encoding {
    private Encoding() {
    }

    /**
     * Writers and readers of reports use this one charset, not the platform default.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
