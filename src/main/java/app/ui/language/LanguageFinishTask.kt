package app.ui.language

import android.view.View
import com.d.r.a.ardrawing.activity.language.LanguageActivity
import kotlin.jvm.internal.Lambda

class LanguageFinishTask(private val activity: LanguageActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
