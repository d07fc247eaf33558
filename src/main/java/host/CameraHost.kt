package host

import android.net.Uri
import camera.CameraSession
import media.MediaType

/** The trace screen as its camera tab sees it. */
interface CameraHost {
    /**
     * Nullable, so callers must handle having no session.
     */
    val session: CameraSession?

    fun onMediaCaptured(type: MediaType, uri: Uri)
}
