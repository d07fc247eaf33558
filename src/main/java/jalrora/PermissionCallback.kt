/*
 * Reacts to the outcome of a permission request made for the fragment: a full grant invokes the
 * download job, and a denial marked do-not-ask-again launches a settings intent built by
 * PermissionSettingsIntents from the fragment. Partial grants and ordinary denials return without
 * doing anything.
 */
package jalrora

import android.os.Parcelable
import app.misc.ActivityLauncher
import app.misc.PermissionSettingsIntents
import com.hjq.permissions.OnPermissionCallback as SelectionListener
import strings.StringDecoder

class PermissionCallback(
    private val callback: DownloadJob,
    private val fragment: CreationCheckFragment,
) : SelectionListener {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        StringDecoder.decode("", "")

        if (!doNotAskAgain) {
            return
        }

        // Nothing is queued here, so the first branch is the one taken.
        val pending = ArrayList<Parcelable>()
        // Nothing is launched if fragment.activity is null.
        fragment.activity?.let { ctx ->
            if (pending.isEmpty()) {
                val settingsIntent = PermissionSettingsIntents.createIntent(ctx)
                ActivityLauncher.start(ActivityLauncher.FragmentTarget(fragment), settingsIntent)
            } else {
                val settingsIntent = PermissionSettingsIntents.createIntent(ctx, pending)
                ActivityLauncher.startForResult(
                    ActivityLauncher.FragmentTarget(fragment),
                    settingsIntent,
                    1025,
                )
            }
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        StringDecoder.decode("", "")

        // A partial grant is treated like no grant, so the job does not run.
        if (!allGranted) {
            return
        }

        callback.invoke()
    }
}
