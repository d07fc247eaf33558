/*
 * Tracks whether the bottom sheet last settled expanded, so it can be restored later; slide events
 * are ignored.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback(
    private val activity: CopyActivity,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, state: Int) {
        // A null or true value skips the update, because saving itself collapses the sheet.
        if (activity.state.isSavingLive.value == false) {
            activity.initialized = state == BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(view: View, offset: Float) {
    }

}
