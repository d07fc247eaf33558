package home

import android.view.View
import com.d.r.a.ardrawing.activity.main.MainActivity

// Bottom button of the categories page.
class CloseClickListener(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Selects the categories tab (0); observers of selectedTab react to it.
        activity.viewModel.selectedTab.value = 0
    }
}
