package jalrora

import android.os.Parcelable
import app.misc.ActivityLauncher
import app.misc.CameraIntents
import app.misc.CameraIntents as PhotoPickerIntents
import com.hjq.permissions.OnPermissionCallback as SelectionListener
import strings.StringDecoder

class SelectionCallback(
    private val callback: FileDeleteJob,
    private val fragment: CreationCheckFragment,
) : SelectionListener {
    override fun onDenied(photos: MutableList<String>, allowed: Boolean) {
        StringDecoder.decode("", "")

        if (!allowed) {
            return
        }

        // Nothing is queued here, so the first branch is the one taken.
        val pending = ArrayList<Parcelable>()
        fragment.activity?.let { ctx ->
            if (pending.isEmpty()) {
                val cameraIntent = CameraIntents.createIntent(ctx)
                ActivityLauncher.start(ActivityLauncher.FragmentTarget(fragment), cameraIntent)
            } else {
                val pickIntent = PhotoPickerIntents.createIntent(ctx, pending)
                ActivityLauncher.startForResult(
                    ActivityLauncher.FragmentTarget(fragment),
                    pickIntent,
                    1025,
                )
            }
        }
    }

    override fun onGranted(photos: MutableList<String>, allowed: Boolean) {
        StringDecoder.decode("", "")

        if (!allowed) {
            return
        }

        callback.invoke()
    }
}
