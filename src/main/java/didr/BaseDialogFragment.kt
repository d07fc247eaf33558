/*
 * Base for the app's full-width dialogs, where subclasses supply a layout and may add a view
 * initializer, a window gravity and a back-press callback. Android calls onCreate, onCreateDialog,
 * onCreateView, onViewCreated and onStart in that order. So the style is set before the dialog
 * exists, the callback picks the dialog class, and gravity is set before the layout is inflated.
 * The initializer then runs on the inflated view.
 */
package didr

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ar.canvas.painting.draw.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    /**
     * A non-null dismissCallback swaps in BackPressDialog, so the back key runs that callback
     * instead of cancelling the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callback = dismissCallback
        return if (callback != null) {
            BackPressDialog(callback, this.requireActivity())
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        gravity?.let {
            dialog?.window?.attributes?.gravity = it
            // Assigning the attributes back to the window makes it apply the changed gravity.
            dialog?.window?.attributes = dialog?.window?.attributes
        }

        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val win: Window? = dialog?.window
            val p = win?.attributes
            p?.width = ViewGroup.LayoutParams.MATCH_PARENT
            p?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            win?.attributes = p
            // Only NativeAdDialog closes on a touch outside the dialog; every other subclass stays
            // open.
            dialog?.setCanceledOnTouchOutside(this is NativeAdDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewInitializer?.invoke(view)
    }

    abstract val layoutRes: Int
    open val viewInitializer: ((v: View) -> Unit)? = null
    open val gravity: Int? = null
    open val dismissCallback: (() -> Unit)? = null

    class BackPressDialog(
        private val callback: () -> Unit,
        activity: FragmentActivity
    ) : Dialog(activity, R.style.Theme_Dialog) {
        /**
         * Super is not called, so the back key never cancels this dialog by itself.
         */
        override fun onBackPressed() {
            callback.invoke()
        }
    }
}
