/*
 * Reads crash-report pieces from a streaming JsonReader. parseArray reads a JSON array by calling
 * an ObjectParser once per element. parseFrame, parseFile and parseAttribute each read one object
 * field by field into a report type and skip fields they do not know. ENCODER is an encoder
 * instance with no overrides.
 */
package crashreport;

import android.util.Base64;
import android.util.JsonReader;

import encoding.DataEncoder;
import report.Attribute;
import report.Frame;
import report.ReportFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads crash reports from JSON (Crashlytics report JSON transform): each ObjectParser reads one
 * kind of object. ENCODER is the report encoder.
 */
public final class ReportJsonParser {
    /**
     * The class has only static members, and the private constructor stops instances.
     */
    private ReportJsonParser() {
    }

    public static final DataEncoder ENCODER = new DataEncoder() {
    };

    /**
     * An implementation must consume exactly one value, the element, from the reader, or
     * parseArray loses its place in the array.
     */
    public interface ObjectParser {
        Object readFrom(JsonReader jsonReader) throws IOException;
    }

    /**
     * Expects the reader at an array start and leaves it just after the array end; an empty array
     * gives an empty list.
     */
    public static List<Object> parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.readFrom(reader));
        }
        reader.endArray();
        return list;
    }

    public static Frame parseFrame(JsonReader reader) throws IOException {
        // Fields missing from the object keep these defaults: 0 for numbers and null for strings.
        long pc = 0, offset = 0;
        int importance = 0;
        String symbol = null, file = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Unknown names have their values skipped, so extra fields in the JSON do not break
            // reading.
            switch (reader.nextName()) {
                case "pc": pc = reader.nextLong(); break;
                case "symbol": symbol = reader.nextString(); break;
                case "file": file = reader.nextString(); break;
                case "offset": offset = reader.nextLong(); break;
                case "importance": importance = reader.nextInt(); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
        return new Frame(pc, symbol, file, offset, importance);
    }

    public static ReportFile parseFile(JsonReader reader) throws IOException {
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "filename": filename = reader.nextString(); break;
                // contents arrives as Base64 text; a malformed string makes Base64.decode throw
                // IllegalArgumentException.
                case "contents": contents = Base64.decode(reader.nextString(), Base64.NO_WRAP); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
        return new ReportFile(filename, contents);
    }

    public static Attribute parseAttribute(JsonReader reader) throws IOException {
        String key = null, value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "key": key = reader.nextString(); break;
                case "value": value = reader.nextString(); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
        return new Attribute(key, value);
    }
}
