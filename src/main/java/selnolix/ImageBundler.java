package selnolix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates bundles from images.
 */
@RequiresApi(21)
public interface ImageBundler {

    @NonNull
    capture.BundleKey getBundleHolder();

    /**
     * Creates new bundles from images.
     *
     * @param images A list of images to create new bundles.
     * @return {@link ArrayList} of bundles
     */
    @NonNull
    ArrayList createBundles(@NonNull List images);

    /**
     * A shared key wrapping a new, unique object.
     */
    capture.BundleKey sentinel = createSentinel();

    /**
     * Each call wraps a distinct new Object. The shared sentinel is built once, when the interface
     * is initialized.
     */
    static capture.BundleKey createSentinel() {
        final Object object = new Object();
        return new capture.BundleKey(object);
    }
}
