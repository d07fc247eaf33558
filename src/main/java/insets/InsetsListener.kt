package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the given view below the status bar that the screen is drawn under. */
class InsetsListener(private val view: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Only the top padding is set and the others are kept, so repeated dispatches don't stack.
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        // Returned unconsumed, so child views still receive the insets.
        return insets
    }
}
