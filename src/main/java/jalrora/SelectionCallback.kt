package jalrora

import android.os.Parcelable
import app.misc.ActivityLauncher
import app.misc.CameraIntents
import app.misc.PhotoPickerIntents
import app.misc.SelectionListener
import strings.StringDecoder

class SelectionCallback(
    private val callback: ConfirmCallback,
    private val fragment: CreationCheckFragment,
) : SelectionListener {
    override fun onAddRequested(photos: ArrayList<Parcelable>, allowed: Boolean) {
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

    override fun onConfirmed(photos: ArrayList<Parcelable>, allowed: Boolean) {
        StringDecoder.decode("", "")

        if (!allowed) {
            return
        }

        callback.invoke()
    }
}
