package factories;

import android.net.Uri;

import java.util.Map;

import player.Extractor;

/** Extractor factories (Media3 ExtractorsFactory). */
public final class MediaExtractors {
    /**
     * Only groups the factory type, so no instances are made.
     */
    private MediaExtractors() {
    }

    /** Makes new extractors for a media URI and its response headers. */
    public interface ExtractorsFactory {
        Extractor[] createExtractors(Uri uri, Map map);
    }
}
