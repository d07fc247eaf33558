/*
 * Result callback that finishes the activity on success and leaves it open otherwise.
 */
package veldara

import com.d.r.a.ardrawing.activity.copy.CopyActivity

class CloseWhenDoneAction(private val activity: CopyActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) activity.finish()
    }
}
