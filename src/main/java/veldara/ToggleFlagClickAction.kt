/*
 * A click action that flips the flag in the activity state, so a null or false value becomes true.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class ToggleFlagClickAction(
    private val activity: CopyActivity
) : Function1<View, Unit> {
    override fun invoke(flagButton: View) {
        // An unset flag counts as false
        val state = activity.state
        state.flagEnabled.value = state.flagEnabled.value != true
    }
}
