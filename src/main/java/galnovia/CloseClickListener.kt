/*
 * Reports CLOSE to the host's selection callback on click, or does nothing without one.
 */
package galnovia

import android.view.View
import ratio.RatioKind as RatioEvent

class CloseClickListener(
    val host: RatioAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.onRatioSelected?.invoke(RatioEvent.CLOSE)
    }
}
