package extractor;

import android.net.Uri;

import java.util.Map;

import player.Extractor;
import win.SubtitleParser;

/** Makes extractors (Media3 ExtractorsFactory), under the member names its implementers use; the setters return the factory. */
public interface ExtractorsFactory {
    /**
     * Returns the factory, so the call chains with setEnabled and createHandlers.
     */
    ExtractorsFactory forRequest(SubtitleParser.Factory subtitleParserFactory);

    ExtractorsFactory setEnabled(boolean textTrackTranscodingEnabled);

    Extractor[] createHandlers(Uri uri, Map responseHeaders);
}
