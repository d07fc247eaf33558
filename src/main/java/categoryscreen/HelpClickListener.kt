/*
 * Any click on the bound view calls showLoadingDialog on the activity, whichever view was clicked.
 */
package categoryscreen

import android.view.View
import com.d.r.a.ardrawing.activity.category.CategoryActivity

// Shows the how-to (teach) dialog.
class HelpClickListener(private val activity: CategoryActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showLoadingDialog()
    }
}
