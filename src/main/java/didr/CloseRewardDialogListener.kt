/*
 * Click handler that closes the given creation prompt, even after its state was saved.
 */
package didr

import android.view.View

class CloseRewardDialogListener(private val fragment: CreationPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
