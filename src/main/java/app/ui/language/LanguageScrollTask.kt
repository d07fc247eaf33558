package app.ui.language

import com.d.r.a.ardrawing.activity.language.LanguageActivity
import kotlin.jvm.internal.Lambda

class LanguageScrollTask(
    private val activity: LanguageActivity,
    private val index: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.binding.recyclerView.scrollToPosition(index)
    }
}
