/*
 * Builds a two-button exit prompt where the cancel view gets DismissFragmentListener and the exit
 * view gets ExitAdOnClick, each holding this dialog.
 */
package didr

import android.view.View
import billing.bind
import com.ar.canvas.painting.draw.R
import didr.BaseDialogFragment as BaseDialog
import didr.ExitAdOnClick as ExitClickListener

class CopyExitPromptDialog : BaseDialog() {
    override val layoutRes: Int = R.layout.copy_exit_prompt_dialog
    /**
     * The !! calls throw if the layout lacks either id, so these ids and the layout must change
     * together.
     */
    override val viewInitializer: View.() -> Unit = {
        findViewById<View>(R.id.cancel)!!.bind(
                DismissFragmentListener(this@CopyExitPromptDialog))
        findViewById<View>(R.id.exit)!!.bind(ExitClickListener(this@CopyExitPromptDialog))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
