/*
 * Hides the overlay list after three seconds; cancelling during the delay leaves it visible.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import kotlinx.coroutines.delay

internal suspend fun hideOverlay(activity: CopyActivity) {
    delay(3000L)

    activity.binding.recyclerView.visibility = View.GONE
}
