/*
 * Loading dialog that can show a prompt text taken from its arguments, and swallows back presses
 * so the user cannot close it with the back key.
 */
package didr

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ar.canvas.painting.draw.R
import strings.StringDecoder

class LoadingDialog : BaseDialogFragment() {

    override val viewInitializer: ((v: View) -> Unit)?
        get() = { v ->
            arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )?.let {
                // The prompt keeps its layout state unless the argument string is present; the !!
                // throws if loading_dialog lacks R.id.prompt.
                v.findViewById<AppCompatTextView>(R.id.prompt)!!.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
        }

    override val dismissCallback: (() -> Unit)?
        get() = NoOpDismissCallback

    override val layoutRes: Int
        get() = R.layout.loading_dialog

    companion object {
        internal val TAG = StringDecoder.decode("", "")
    }

    object NoOpDismissCallback : () -> Unit {
        override fun invoke() {
            //No action
        }

    }
}
