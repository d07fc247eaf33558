/*
 * Hides the bottom bar after three seconds; cancelling during the delay leaves it visible.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import kotlinx.coroutines.delay

internal suspend fun hideBottomBar(activity: CopyActivity) {
    delay(3000L)

    activity.binding.bottomBar.visibility = View.GONE
}
