/*
 * Click handler that asks the activity to show its loading dialog on every click.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class ShowLoadingAction(private val activity: CopyActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showLoadingDialog()
    }
}
