package galvanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads sources over HTTP into the disk cache. */
public final class ImageDownloader {
    /**
     * Evaluated once at class load. If DeviceInfo.context is still null then, the cache stays
     * closed for the whole process.
     */
    public static final DiskCache diskCache = new DiskCache(DeviceInfo.context != null ? DeviceInfo.context.getCacheDir() : null);

    /** Opens the response body of url; mode is not used. */
    public static InputStream openStream(int mode, String url) throws IOException {
        return new URL(url).openStream();
    }

    /** Copies in to the cache file of key, closing in when close is set. */
    public static File saveToFile(InputStream in, CacheKey key, boolean close) throws IOException {
        File file = new File(diskCache.getPath(key));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } finally {
            // Runs even when the copy throws, so in is closed on failure too when close is set;
            // out is closed first by the try.
            if (close) {
                in.close();
            }
        }
        return file;
    }
}
