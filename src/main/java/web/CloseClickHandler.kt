/*
 * Click handler that finishes the given WebActivity.
 */
package web

import android.view.View
import com.d.r.a.ardrawing.activity.web.WebActivity

internal class CloseClickHandler(private val activity: WebActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        activity.finish()
    }
}
