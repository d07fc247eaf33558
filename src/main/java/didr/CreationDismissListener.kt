/*
 * Click handler that dismisses its creation prompt, even after its state was saved.
 */
package didr

import android.view.View

class CreationDismissListener(private val fragment: CreationPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
