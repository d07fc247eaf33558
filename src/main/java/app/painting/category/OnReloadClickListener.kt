/*
 * Every click, whatever the view, goes to the fragment's reloadCurrentTab.
 */
package app.painting.category

import android.view.View

class OnReloadClickListener(private val fragment: CategoryTabsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reloadCurrentTab()
    }
}
