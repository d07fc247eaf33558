/*
 * Groups several small, stateless callbacks in one class. There is an extractor factory that
 * ignores its settings and hands out one container handler, and a listener callback that reports a
 * timeout wrapped in a player error. Static lookups turn ints into names for time bases, session
 * states and JSON tokens. There is also a pass-through transformer, and a JSON parser that builds
 * one thread record. No fields are shared, so the methods can be called in any order.
 */
package mideno;

import android.net.Uri;
import android.util.JsonReader;

import com.applovin.impl.be;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.t;

import java.io.IOException;
import java.util.Map;

public final class SharedHandlers implements util.ListenerSet.ResultCallback, extractor.ExtractorsFactory, alderio.Transformer, crashreport.ReportJsonParser.ObjectParser
{
    /**
     * Returns this unchanged, so the factory passed in has no effect.
     */
    @Override
    public extractor.ExtractorsFactory forRequest(win.SubtitleParser.Factory factory)
    {
        return this;
    }

    /**
     * Ignores the flag and returns this, so every caller gets the same handler set.
     */
    @Override
    public extractor.ExtractorsFactory setEnabled(boolean b)
    {
        return this;
    }

    /**
     * The URL and headers are ignored, and each call builds a fresh array.
     */
    @Override
    public player.Extractor[] createHandlers(Uri baseUrl, Map requestHeaders)
    {
        return createDefaultHandlers();
    }

    public player.Extractor[] createDefaultHandlers()
    {
        // The handler is built with flag value 2 and with no subtitle parser factory.
        return new player.Extractor[] { new container.ContainerHandler(2, win.SubtitleParser.Factory.NONE) };
    }

    @Override
    public void onResult(Object listener)
    {
        player.Player.Listener playerListener = (player.Player.Listener) listener;
        int base = errors.ErrorCodes.BASE;
        errors.TimeoutError timeout = new errors.TimeoutError(1);
        // The timeout is wrapped in a player error of type 2 with code 1003 and delivered straight
        // to the listener.
        playerListener.onPlayerError(new errors.PlayerError(2, timeout, 1003));
    }

    public static void putJoined(String str, String str2, String str3, t t, String str4)
    {
        // Joins the three strings with no separator, so "a", "b", "c" becomes "abc", and passes
        // them after str4.
        t.a(str4, str + str2 + str3);
    }

    /**
     * 1 gives "BASE" and 2 gives "REALTIME". Any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String timeBaseName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i != 2) {
            throw null;
        }
        return "REALTIME";
    }

	/**
	 * Only 1 through 5 have names. Any other value returns the literal text "null", not a null
	 * reference.
	 */
	public static String sessionStateName(int i) {
        if (i == 1) {
            return "UNINITIALIZED";
        }
        if (i == 2) {
            return "SESSION_INITIALIZED";
        }
        if (i == 3) {
            return "ON_CAPTURE_SESSION_STARTED";
        }
        if (i == 4) {
            return "ON_CAPTURE_SESSION_ENDED";
        }
        if (i == 5) {
            return "CLOSED";
        }
        return "null";
    }

    @Override
    public Object apply(Object obj)
    {
        return be.nrdaa((ql) obj);
    }

 	/**
 	 * 0, 11 and any out-of-range value all return the text "null", because case 11 falls through
 	 * into default.
 	 */
 	public static String jsonTokenName(int i) {
        switch (i) {
            case 0:
            return "null";

            case 1:
            return "BEGIN_ARRAY";

            case 2:
            return "END_ARRAY";

            case 3:
            return "BEGIN_OBJECT";

            case 4:
            return "END_OBJECT";

            case 5:
            return "NAME";

            case 6:
            return "STRING";

            case 7:
            return "NUMBER";

            case 8:
            return "BOOLEAN";

            case 9:
            return "NULL";

            case 10:
            return "END_DOCUMENT";

            case 11:
            default:
            return "null";
        }
    }

    /**
     * Gives the same names as jsonTokenName for 1 through 10, and "null" for anything else,
     * including 0.
     */
    public static String jsonTokenTypeName(int i) {
        if (i == 1) {
            return "BEGIN_ARRAY";
        }
        if (i == 2) {
            return "END_ARRAY";
        }
        if (i == 3) {
            return "BEGIN_OBJECT";
        }
        if (i == 4) {
            return "END_OBJECT";
        }
        if (i == 5) {
            return "NAME";
        }
        if (i == 6) {
            return "STRING";
        }
        if (i == 7) {
            return "NUMBER";
        }
        if (i == 8) {
            return "BOOLEAN";
        }
        if (i == 9) {
            return "NULL";
        }
        if (i == 10) {
            return "END_DOCUMENT";
        }
        return "null";
 	}

    public SharedHandlers()
    {
    }

    /**
     * Expects the reader to be at the start of an object and consumes it through its closing
     * brace. Fields may come in any order, and a field that repeats overwrites the earlier value.
     */
    @Override
    public final Object readFrom(JsonReader jsonReader) throws IOException
    {
        encoding.DataEncoder encoder = crashreport.ReportJsonParser.ENCODER;
        report.ThreadInfo.Builder builder = new report.ThreadInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            String nextName = jsonReader.nextName();
            // Fails with a NullPointerException before the switch if the name is null.
            nextName.getClass();
            switch (nextName)
            {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null)
                    {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                case "frames":
                    // Each element of the frames array is parsed by a new ExtractorProvider.
                    builder.frames = crashreport.ReportJsonParser.parseArray(jsonReader, new ExtractorProvider());
                    break;
                default:
                    // Values under unknown keys are skipped, so extra fields don't break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
