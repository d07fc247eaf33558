/*
 * Teaching dialog whose close view dismisses it even after its state was saved; the !! throws if
 * teach_dialog lacks R.id.close.
 */
package didr

import android.view.View
import com.ar.canvas.painting.draw.R
import billing.ViewClickBinder

class TeachDialog : BaseDialogFragment() {
    override val viewInitializer: ((v: View) -> Unit)?
        get() = {
            it.findViewById<View>(R.id.close)!!
                .let { v -> ViewClickBinder.bind(v, { dismissAllowingStateLoss() }) }
        }

    override val layoutRes: Int
        get() = R.layout.teach_dialog
}
