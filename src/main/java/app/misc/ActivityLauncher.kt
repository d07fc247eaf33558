package app.misc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Starts the app's screens from an activity or a fragment, with an optional extras bundle,
 * or for a result under a request code. The trailing Int of start/launch is the default-argument
 * mask the calls carry; it changes nothing.
 */
object ActivityLauncher {
    class FragmentTarget(val fragment: Fragment)

    fun start(target: FragmentTarget, intent: Intent) {
        target.fragment.startActivity(intent)
    }

    fun startForResult(target: FragmentTarget, intent: Intent, requestCode: Int) {
        target.fragment.startActivityForResult(intent, requestCode)
    }

    fun start(activity: Activity, cls: Class<*>, extras: Bundle?, finish: Boolean, mask: Int) {
        activity.startActivity(intentFor(activity, cls, extras))
        // The caller is finished only after the next screen has started, so back does not return
        // to it.
        if (finish) {
            activity.finish()
        }
    }

    fun launch(fragment: Fragment, cls: Class<*>, extras: Bundle?, mask: Int) {
        // requireContext throws when the fragment is not attached.
        fragment.startActivity(intentFor(fragment.requireContext(), cls, extras))
    }

    fun launchForResult(fragment: Fragment, cls: Class<*>, extras: Bundle?, requestCode: Int) {
        fragment.startActivityForResult(intentFor(fragment.requireContext(), cls, extras), requestCode)
    }

    /** The folder the creations are saved under (the app's files folder). */
    fun outputDir(fragment: Fragment): File = fragment.requireContext().filesDir

    private fun intentFor(context: android.content.Context, cls: Class<*>, extras: Bundle?): Intent {
        val intent = Intent(context, cls)
        // Null extras leave the intent with no extras at all.
        if (extras != null) {
            intent.putExtras(extras)
        }
        return intent
    }
}
