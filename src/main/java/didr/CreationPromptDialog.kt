/*
 * Shows a prompt for a finished creation with a preview image and close, share and return buttons,
 * each listener receiving this dialog. The preview is loaded with Glide from the URL that callers
 * store under ARG_PREVIEW_URL in the fragment arguments.
 */
package didr

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import billing.bind
import com.ar.canvas.painting.draw.R
import com.bumptech.glide.Glide
import didr.BaseDialogFragment as BaseDialog
import didr.CreationDismissListener as ReturnClickListener
import didr.ShareFileListener as ShareClickListener
import strings.StringDecoder

class CreationPromptDialog : BaseDialog() {
    override val layoutRes: Int = R.layout.creation_prompt_dialog
    override val viewInitializer: View.() -> Unit = {
        findViewById<View>(R.id.close)!!.bind(CloseRewardDialogListener(this@CreationPromptDialog))

        val preview = findViewById<AppCompatImageView>(R.id.preview)
        val activity = this@CreationPromptDialog.activity
        if (activity != null) {
            // Skipped with no error when the fragment has no activity, no arguments or no URL,
            // which leaves the preview image empty.
            this@CreationPromptDialog.arguments?.getString(ARG_PREVIEW_URL)?.let { url ->
                Glide.with(activity).load(url).into(preview)
            }
        }
        findViewById<View>(R.id.share)!!.bind(ShareClickListener(
            this@CreationPromptDialog))
        findViewById<View>(R.id.rreturn)!!.bind(ReturnClickListener(
            this@CreationPromptDialog))
    }

    /**
     * Replaces the base dismiss callback with one that does nothing.
     */
    override val dismissCallback: () -> Unit = {}

    companion object {
        /**
         * Argument keys for callers; only ARG_PREVIEW_URL is read in this class.
         */
        @JvmField
        val ARG_PREVIEW_URL =
            StringDecoder.decode("", "")
        @JvmField
        val ARG_MIME_TYPE =
            StringDecoder.decode("", "")
    }
}
