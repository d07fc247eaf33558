package camera;

import selnolix.ImageProxy;

/**
 * A source of camera images (CameraX ImageReaderProxy): it hands out its latest image; its listener
 * hears when an image is ready.
 */
public interface ImageSource {
    /** The newest image, or null when none is ready. */
    ImageProxy acquireLatestImage();

    interface Listener {
        /**
         * Gets the source whose image is ready; the image is taken from that source.
         */
        void discardImage(ImageSource imageSource);
    }
}
