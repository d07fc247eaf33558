/*
 * Click handler that forwards every click to the activity's handleBack method.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class HandleBackAction(private val activity: CopyActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.handleBack()
    }
}
