package extractor;

import android.net.Uri;

import java.util.Map;

import player.Extractor;
import win.MediaSourceConfig;

/** Makes extractors (Media3 ExtractorsFactory), under the member names its implementers use; the setters return the factory. */
public interface HandlerFactory {
    HandlerFactory forRequest(MediaSourceConfig.Options subtitleParserFactory);

    HandlerFactory setEnabled(boolean textTrackTranscodingEnabled);

    Extractor[] createHandlers(Uri uri, Map responseHeaders);
}
