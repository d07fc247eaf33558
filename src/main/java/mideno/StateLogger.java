/*
 * Groups unrelated callbacks: a name lookup for eight states, string helpers, a bundle-backed
 * factory, a transformer, a JSON attribute reader and a listener callback that fires a
 * flag-changed event.
 */
package mideno;

import android.os.Bundle;
import android.util.JsonReader;

import app.playback.AnalyticsListener;
import com.applovin.impl.be;
import com.applovin.impl.go;
import com.applovin.impl.m2;
import com.applovin.impl.ql;
import crashreport.ReportJsonParser;
import alderio.Transformer;
import kotlin.jvm.internal.Intrinsics;
import util.ListenerSet;

import java.io.IOException;
import java.util.Arrays;

public final class StateLogger implements Transformer, m2.a, ReportJsonParser.ObjectParser, ListenerSet.ResultCallback {
    public StateLogger() {
    }

    public StateLogger(AnalyticsListener.MessageRoute eventTime, boolean z) {
    }

    public static String concat(String s, int i) {
        return s + i;
    }

    /**
     * Formats with only the first count arguments. Arrays.copyOf drops the extra arguments, or
     * pads with nulls when count exceeds the array length. The result is then checked as non-null
     * under the given name.
     */
    public static String formatChecked(Object[] args, int count, String format, String name) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, name);
        return result;
    }

    public static String stateName(int i) {
        // Maps 1 to 8 to names; any other value gives the text "null".
        return i == 1 ? "UNINITIALIZED" : i == 2 ? "INITIALIZED" : i == 3 ? "GET_SURFACE" : i == 4 ? "OPENING" : i == 5 ? "OPENED" : i == 6 ? "CLOSED" : i == 7 ? "RELEASING" : i == 8 ? "RELEASED" : "null";
    }

    @Override
    public m2 a(Bundle bundle) {
        return go.d.aa(bundle);
    }

    @Override
    public Object apply(Object obj) {
        return be.iwwdini((ql) obj);
    }

    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseAttribute(jsonReader);
    }

    @Override
    public void onResult(Object obj) {
        ((AnalyticsListener) obj).onFlagChanged();
    }
}
