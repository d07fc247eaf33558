/*
 * Calls the activity's onLoaded on every change, whether the observed value is true or false.
 */
package categoryscreen

import androidx.lifecycle.Observer
import com.d.r.a.ardrawing.activity.category.CategoryActivity

class CategoryObserver(private val activity: CategoryActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.onLoaded()
    }
}
