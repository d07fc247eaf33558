package capture;

import java.util.List;
import java.util.concurrent.Future;

/** The images of one capture, by capture id (CameraX ImageProxyBundle). */
public interface ImageBundle {
    /**
     * Raw list of the ids that getImageFuture accepts.
     */
    List getIds();

    /** The future image of the capture with this id. */
    Future getImageFuture(Integer id);
}
