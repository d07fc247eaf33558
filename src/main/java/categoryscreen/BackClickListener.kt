/*
 * A click callback that closes the activity it was given, whatever view was tapped.
 */
package categoryscreen

import android.view.View
import com.d.r.a.ardrawing.activity.category.CategoryActivity

class BackClickListener(private val activity: CategoryActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
