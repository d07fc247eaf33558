/*
 * Rating dialog that connects its rating bar and two buttons to listeners holding this fragment.
 * When the host implements ProgressCallback, the host is kept as the listener.
 */
package didr

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import com.ar.canvas.painting.draw.R
import didr.ButtonClickListener as CancelClickListener

class RatingDialog : BaseDialogFragment() {

    @JvmField
    var listener: ProgressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context does not implement ProgressCallback, so code reading it
        // has to handle null.
        listener = context as? ProgressCallback
    }

    override val viewInitializer: ((v: View) -> Unit)?
        get() = { v ->
            v.findViewById<AppCompatRatingBar>(R.id.ratingbar)!!.apply {
                onRatingBarChangeListener = RatingChangeListener(this@RatingDialog)
            }
            v.findViewById<AppCompatButton>(R.id.evaluate)!!.apply {
                setOnClickListener(DialogCloseClickListener(this@RatingDialog, 0))
            }
            v.findViewById<AppCompatButton>(R.id.cancel)!!.apply {
                setOnClickListener(CancelClickListener(this@RatingDialog, 0))
            }
        }

    override val layoutRes: Int
        get() = R.layout.rating_dialog
}
