/*
 * Reports the ad item's kind to the host's selection callback when clicked, if set.
 */
package galnovia

import android.view.View
import dnr.RatioItem

class AdClickListener(
    val host: RatioAdapter,
    val adItem: RatioItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.onRatioSelected?.invoke(adItem.kind)
    }
}
