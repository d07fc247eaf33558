package factories;

import android.net.Uri;

import java.util.Map;

import player.CreationViewModel;

/** Extractor factories (Media3 ExtractorsFactory). */
public final class MediaExtractors {
    private MediaExtractors() {
    }

    /** Makes new extractors for a media URI and its response headers. */
    public interface ExtractorsFactory {
        CreationViewModel[] createExtractors(Uri uri, Map map);
    }
}
