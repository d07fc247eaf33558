/*
 * Shows a loading dialog when the activity is resumed, waits half a second, and dismisses the
 * dialog. It then tells the callback whether the activity is still resumed.
 */
package ads

import didr.LoadingDialog
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import strings.StringDecoder

suspend fun loadingTask(
    activity: BaseAdActivity,
    callback: ((Boolean) -> Unit)?,
    message: String?
) {

    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        LoadingDialog().also {
            it.arguments = Bundle().apply {
                message?.let { msg ->
                    putString(StringDecoder.decode("", ""), msg)
                }
            }
            activity.fragment = it
            it.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
    kotlinx.coroutines.delay(500L)
    // Acts on whatever fragment the activity holds, even when this call showed no dialog.
    activity.fragment?.dismissAllowingStateLoss()
    callback?.invoke(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
}
