/*
 * Bundles several unrelated callback interfaces into one object. The kind value given at
 * construction only affects apply. The extractor-factory methods ignore their arguments:
 * createTracks always builds one new packet extractor, while withSource and setFeatureEnabled
 * return this unchanged.
 */
package selnolix;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.i8;
import com.applovin.impl.ExtractorsFactoryDefaults;
import com.applovin.impl.kf;
import com.applovin.impl.m2;
import com.applovin.impl.m8;
import com.applovin.impl.p3;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.b;

import java.util.List;
import java.util.Map;

/**
 * Implements several callback interfaces; {@link #kind} selects what {@link #apply(Object)} does.
 */
public final class MediaSourceFactory implements alderio.Transformer, support.ValueConsumer, extraction.ExtractorFactory, m8, m2.a {
    public final int kind;

    public MediaSourceFactory(int i) {
        this.kind = i;
    }

    @Override
    public extraction.Extractor[] createTracks(Uri uri, Map map) {
        // The uri and map arguments are ignored.
        return buildTracks();
    }

    public extraction.Extractor[] buildTracks() {
        // Each call returns a new single-element array, so callers never share extractor
        // instances.
        return new extraction.Extractor[]{
                new streams.PacketExtractor(1, 1, parsing.Parser.Factory.DEFAULT, new support.TimeOffset(0L), new streams.PayloadReaderFactory(com.google.common.collect.ImmutableList.of()), 112800)
        };
    }

    @Override
    public m2 a(Bundle bundle) {
        return p3.aa(bundle);
    }

    @Override
    public i8[] a() {
        return kf.aa();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public extraction.ExtractorFactory withSource(parsing.Parser.Factory factory) {
        // The factory argument is ignored, and the same instance comes back.
        return this;
    }

    @Override
    public void accept(Object obj) {
        ((events.EventDispatcher.Handler) obj).handle();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 the argument must be a List, and the method returns null.
                    List list = (List) obj;
                    OutputConfig.Entry defaultEntry = OutputConfig.DEFAULT_ENTRY;
                    return null;
                }
            default:
                // Any kind other than 0 casts the argument to ql and returns the delegated result.
                return b.iiirrawrr((ql) obj);
        }
    }

    @Override
    public extraction.ExtractorFactory setFeatureEnabled(boolean z) {
        return this;
    }
}
