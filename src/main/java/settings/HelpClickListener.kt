/*
 * A click asks the fragment's host activity to show its loading dialog.
 */
package settings

import ads.BaseAdActivity
import android.view.View

// Shows the how-to (teach) dialog.
class HelpClickListener(private val fragment: SettingsFragment) : View.OnClickListener {
    /**
     * Nothing happens when the fragment has no activity or its activity is not a BaseAdActivity.
     */
    override fun onClick(v: View?) {
        (fragment.activity as? BaseAdActivity)?.showLoadingDialog()
    }
}
