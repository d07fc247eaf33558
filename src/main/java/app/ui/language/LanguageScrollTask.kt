/*
 * Deferred action that scrolls the LanguageActivity's recyclerView to the position index fixed at
 * construction, each time it runs.
 */
package app.ui.language

import com.d.r.a.ardrawing.activity.language.LanguageActivity

class LanguageScrollTask(
    private val activity: LanguageActivity,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        activity.binding.recyclerView.scrollToPosition(index)
    }
}
