package lannenix

import app.painting.category.CategoryTabsFragment
import app.wallpaper.CategoryType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Home category tabs: one tab per category type, titled with its name.
class CategoryTabConfigurator(private val fragment: CategoryTabsFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes fragment.groups, so there must be no more tabs than groups.
        tab.setText(CategoryType.titleRes(fragment.groups[position].source))
    }
}
