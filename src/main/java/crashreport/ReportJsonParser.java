package crashreport;

import android.util.JsonReader;

import encoding.DataEncoder;

import java.io.IOException;

/**
 * Reads crash reports from JSON (Crashlytics report JSON transform): each ObjectParser reads one
 * kind of object. ENCODER is the report encoder.
 */
public final class ReportJsonParser {
    private ReportJsonParser() {
    }

    public static final DataEncoder ENCODER = new DataEncoder() {
    };

    public interface ObjectParser {
        Object readFrom(JsonReader jsonReader) throws IOException;
    }
}
