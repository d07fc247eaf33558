/*
 * Describes where an image to decode comes from and how to read it. FetchResult pairs the url with
 * a SourceResult and a flag for a local file. A FileResult opens a new FileInputStream on each
 * open call, so it can be read again. A StreamResult hands back the one stream it was built with
 * on every call, so only the first reader gets the data.
 */
package galvanex;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image source ready to decode. */
public final class FetchResult {
    public final String url;
    public final SourceResult source;
    public final boolean isLocalFile;

    public FetchResult(String url, SourceResult source, boolean isLocalFile) {
        this.url = url;
        this.source = source;
        this.isLocalFile = isLocalFile;
    }

    public abstract static class SourceResult {
        public abstract InputStream open() throws IOException;
    }

    public static final class FileResult extends SourceResult {
        public final File file;

        public FileResult(File file) {
            this.file = file;
        }

        @Override
        public InputStream open() throws IOException {
            return new FileInputStream(file);
        }
    }

    public static final class StreamResult extends SourceResult {
        public final String url;
        public final InputStream stream;
        public final Uri uri;

        public StreamResult(String url, InputStream stream, Uri uri) {
            this.url = url;
            this.stream = stream;
            this.uri = uri;
        }

        @Override
        public InputStream open() {
            return stream;
        }
    }
}
