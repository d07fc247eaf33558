/*
 * Passes each new value of the observed integer to the activity's selectPage.
 */
package home

import androidx.lifecycle.Observer
import com.d.r.a.ardrawing.activity.main.MainActivity

class ViewModelObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.selectPage(value)
    }
}
