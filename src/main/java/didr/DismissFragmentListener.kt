/*
 * Click handler that dismisses the copy-exit prompt, even after its state was saved.
 */
package didr

import android.view.View

class DismissFragmentListener(private val fragment: CopyExitPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
