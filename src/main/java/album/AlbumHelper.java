package album;

import java.util.concurrent.Executor;

import io.github.tellerel.AlbumExecutors;
import media.AlbumConfig;

/** Sets the album up at start: its background executor and its image loader. */
public final class AlbumHelper {
    private AlbumHelper() {
    }

    /**
     * Each call replaces the executor and the image loader set by earlier calls.
     */
    public static void init(Executor executor) {
        AlbumExecutors.executor = executor;
        AlbumConfig.imageLoader = new AlbumConfig.ImageLoader();
    }
}
