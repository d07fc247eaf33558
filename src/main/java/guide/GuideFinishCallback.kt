/*
 * Callback that takes a completion flag and opens the main screen through GuideActivity only when
 * the flag is true.
 */
package guide

import com.d.r.a.ardrawing.activity.guide.GuideActivity

class GuideFinishCallback(private val activity: GuideActivity) : Function1<Boolean, Unit> {
    override fun invoke(completed: Boolean) {
        if (completed) {
            activity.openMain()
        }
    }
}
