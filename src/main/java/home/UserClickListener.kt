package home

import android.view.View
import com.d.r.a.ardrawing.activity.main.MainActivity

// Bottom button of the user page.
class UserClickListener(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Selects the user tab (1); observers of selectedTab react to it.
        activity.viewModel.selectedTab.value = 1
    }
}
