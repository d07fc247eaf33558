/*
 * Holds small helpers and single-method implementations. It builds extractors through a defaults
 * helper with itself as the factory, parses a frame from JSON, rejects every frame in its
 * predicate, and returns a scheduled executor as a component instance.
 */
package mideno;

import android.net.Uri;
import android.util.JsonReader;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewLabels;

import com.applovin.impl.be;
import com.applovin.impl.h9;
import com.applovin.impl.i8;
import com.applovin.impl.ExtractorsFactoryDefaults;
import com.applovin.impl.m8;
import com.applovin.impl.ql;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import components.Container;
import components.InstanceFactory;
import crashreport.ReportJsonParser;
import alderio.Transformer;
import metadata.Id3Parser;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class ExtractorProvider implements Id3Parser.FramePredicate, Transformer, m8, ReportJsonParser.ObjectParser, InstanceFactory {
    /**
     * Appends the view's exception label to builder and returns the whole builder text.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(RecyclerViewLabels.exceptionLabel(view));
        return builder.toString();
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }

    /**
     * Appends i to builder, copies the text into target, and returns a new builder that starts
     * with s.
     */
    public static StringBuilder appendAndFlush(StringBuilder builder, int i, StringBuilder target, String s) {
        builder.append(i);
        target.append(builder.toString());
        return new StringBuilder().append(s);
    }

    @Override
    public i8[] a() {
        return h9.aa();
    }

    @Override
    public Object readFrom(JsonReader jsonReader) throws java.io.IOException {
        return ReportJsonParser.parseFrame(jsonReader);
    }

    @Override
    public Object apply(Object obj) {
        return be.iannr((ql) obj);
    }

    /**
     * Passes itself as the factory together with the uri and the response headers map.
     */
    @Override
    public i8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    /**
     * Always false, so this predicate selects no frame.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public Object create(Container provider) {
        // Takes the value from the registrar's static holder and casts it to
        // ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.iannr.get();
    }
}
