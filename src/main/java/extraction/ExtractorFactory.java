package extraction;

import android.net.Uri;

import java.util.Map;

/** Makes extractors for a stream (Media3 ExtractorsFactory). */
public interface ExtractorFactory {
    Extractor[] createTracks(Uri uri, Map map);

    /**
     * Returns a factory, so setter calls can be chained.
     */
    ExtractorFactory withSource(parsing.Parser.Factory factory);

    ExtractorFactory setFeatureEnabled(boolean enabled);
}
