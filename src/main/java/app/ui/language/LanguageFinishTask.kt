/*
 * Function object that finishes the held LanguageActivity on each invocation, ignoring the View
 * passed in.
 */
package app.ui.language

import android.view.View
import com.d.r.a.ardrawing.activity.language.LanguageActivity

class LanguageFinishTask(private val activity: LanguageActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
