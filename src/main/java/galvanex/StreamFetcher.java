package galvanex;

import android.net.Uri;
import android.util.ArrayMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class StreamFetcher {
    public final String url;
    public final int width, height;
    public final ArrayMap headers;
    public final ImageRequest request;

    public FetchResult fetchResult;

    public StreamFetcher(ImageRequest request) {
        this.request = request;
        this.url = request.uriString;
        this.width = request.targetWidth;
        this.height = request.targetHeight;
        this.headers = request.options;
    }

    public final FetchResult fetch() throws IOException {
        // Once a result is stored it is returned as is, so every later caller shares the same
        // FetchResult and its streams.
        if (fetchResult != null) return fetchResult;

        final ImageRequest req = this.request;
        final String url = req.uriString;

        FetchResult.SourceResult sourceResult = null;
        boolean isLocalFile = false;

        if (url.startsWith("http")) {
            final CacheKey cacheKey = new CacheKey(url);
            DiskCache diskCache = ImageDownloader.diskCache;
            String cache;
            // The entry lookup and the path are read under the cache's own lock, so the entry
            // cannot disappear between the two calls.
            synchronized (diskCache) {
                if (!diskCache.isOpen()) {
                    cache = null;
                } else if (diskCache.getEntry(cacheKey) != null) {
                    cache = diskCache.getPath(cacheKey);
                } else {
                    cache = null;
                }
            }
            // forget the entry when its file is missing
            if (cache != null && !new File(cache).exists()) {
                // A plain miss (cache closed or no entry) leaves the key alone: another fetch may
                // be saving it.
                diskCache.remove(cacheKey);
                cache = null;
            }

            // A cache hit reads the saved file and sets isLocalFile; every other branch leaves it
            // false.
            if (cache != null) {
                File file = new File(cache);
                sourceResult = new FetchResult.FileResult(file);
                isLocalFile = true;
            } else {
                int status = req.status;
                if (status == 0) {
                    throw null;
                }
                // Status 4 or 2 saves the download into the disk cache under the same key and then
                // reads it as a file. Any other nonzero status streams the response without
                // caching it.
                boolean writeCache = status == 4 || status == 2;
                if (writeCache) {
                    int logLevel = MetricsLogger.level;
                    InputStream in = ImageDownloader.openStream(1, url);
                    File file = ImageDownloader.saveToFile(in, cacheKey, true);
                    sourceResult = new FetchResult.FileResult(file);
                } else {
                    int logLevel = MetricsLogger.level;
                    InputStream stream = ImageDownloader.openStream(1, url);
                    sourceResult = new FetchResult.StreamResult(url, stream, null);
                }
            }
        } else if (url.startsWith("file:///android_asset/")) {
            InputStream in = DeviceInfo.context.getAssets().open(url.substring(22));
            sourceResult = new FetchResult.StreamResult(url, in, null);
        } else if (url.startsWith("file://")) {
            String path = url.substring(7);
            File file = new File(path);
            sourceResult = new FetchResult.FileResult(file);
        } else {
            int logLevel = MetricsLogger.level;
            // Use the request's own Uri when it has one, otherwise parse the URL. The content
            // resolver is looked up once and then kept in DeviceInfo.
            Uri uri = null == req.uri ? Uri.parse(url) : req.uri;

            if (null == DeviceInfo.resolver) {
                DeviceInfo.resolver = DeviceInfo.context.getContentResolver();
            }

            InputStream in = DeviceInfo.resolver.openInputStream(uri);
            sourceResult = new FetchResult.StreamResult(url, in, uri);
        }

        // The result is stored before it is returned, which is what makes later fetch calls skip
        // all of the work above.
        fetchResult = new FetchResult(url, sourceResult, isLocalFile);
        return fetchResult;
    }

}
