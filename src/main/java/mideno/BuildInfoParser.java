/*
 * Groups unrelated callbacks: a name lookup for four states, two transformers that pass their
 * input to single calls, a JSON reader for build-id mapping objects, and a listener callback. The
 * constructors store nothing.
 */
package mideno;

import android.util.JsonReader;

import app.playback.AnalyticsListener;
import com.applovin.impl.be;
import com.applovin.impl.ql;
import com.applovin.impl.re;
import com.applovin.impl.te;
import crashreport.ReportJsonParser;
import encoding.DataEncoder;
import alderio.Transformer;
import model.BuildIdMapping;
import and.FormatInfo;
import util.ListenerSet;

import java.io.IOException;

public final class BuildInfoParser implements Transformer, re.a, ReportJsonParser.ObjectParser, ListenerSet.ResultCallback {
    public BuildInfoParser() {
    }

    public BuildInfoParser(AnalyticsListener.MessageRoute eventTime, player.Format format, FormatInfo reuseResult) {
    }

    /**
     * Maps 1 to 4 to names; any other value gives the text "null", not a null reference.
     */
    public static String stateName(int i) {
        return i == 1 ? "IDLE" : i == 2 ? "QUEUING" : i == 3 ? "QUEUED" : i == 4 ? "RUNNING" : "null";
    }

    @Override
    public Object a(Object obj) {
        return te.iannr((Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        return be.gggnii((ql) obj);
    }

    /**
     * Reads one JSON object into a BuildIdMapping builder. Only libraryName, arch and buildId are
     * taken. A repeated key overwrites the earlier value.
     */
    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        // Reading the shared encoder makes sure the parser class is initialised.
        DataEncoder encoder = ReportJsonParser.ENCODER;
        BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            switch (strNextName) {
                case "libraryName":
                    String strNextString = jsonReader.nextString();
                    if (strNextString == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    builder.libraryName = strNextString;
                    break;
                case "arch":
                    String strNextString2 = jsonReader.nextString();
                    if (strNextString2 == null) {
                        throw new NullPointerException("Null arch");
                    }
                    builder.arch = strNextString2;
                    break;
                case "buildId":
                    String strNextString3 = jsonReader.nextString();
                    if (strNextString3 == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    builder.buildId = strNextString3;
                    break;
                default:
                    // Unknown keys are skipped, including nested values, so extra fields don't
                    // break the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Must match beginObject, or the reader stays inside the object.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void onResult(Object obj) {
        // Calls onInputFormatChanged and then onInputFormatEvaluated on the listener, in that
        // order.
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onInputFormatChanged();
        listener.onInputFormatEvaluated();
    }
}
