/*
 * Enables or disables the editing controls depending on whether a live save is running, and hides
 * the overlay and bottom bar when a save starts. During a pending reference capture in camera
 * mode, it only makes the bottom sheet draggable. Otherwise, saving collapses and locks the sheet,
 * and the end of a save re-expands it when it was expanded before.
 */
package veldara

import android.view.View
import app.camera.CameraModeFragment
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.concurrent.PhotoFragment as ReferenceFragment

class UpdateControlsEnabled(
    private val activity: CopyActivity,
) : Function1<Boolean, Unit> {

    override fun invoke(savingLive: Boolean) {

        activity.binding.topBar.isEnabled = !savingLive
        activity.binding.backButton.isEnabled = !savingLive
        activity.binding.grid.isEnabled = !savingLive
        activity.binding.lock.isEnabled = !savingLive
        activity.binding.mirror.isEnabled = !savingLive
        activity.binding.opacityControl.isEnabled = !savingLive
        activity.binding.overlayView.setTouchable(!savingLive)
        if (savingLive) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.bottomBar.visibility = View.GONE
        }

        activity.bottomSheetBehavior?.run {
            // Page index 1 of the mode pager is treated as camera mode.
            val isCameraModeActive = activity.binding.modePager.currentItem == 1
            // A pending reference capture in camera mode takes precedence over the saving state
            val isFreezingForRefCapture = isCameraModeActive && isReferenceCapturePending()
            when {
                isFreezingForRefCapture -> isDraggable = true
                else -> {
                    when {
                        savingLive -> setState(BottomSheetBehavior.STATE_COLLAPSED)
                        // BottomSheetStateCallback sets initialized only while no save is running,
                        // so this restores the sheet's pre-save state.
                        activity.initialized -> setState(BottomSheetBehavior.STATE_EXPANDED)
                        else -> null
                    }
                    isDraggable = !savingLive
                }
            }
        }
    }

    /**
     * Looks up fragments by ViewPager2's default "f" plus position tags; a missed lookup or failed
     * cast yields false.
     */
    private fun isReferenceCapturePending(): Boolean {
        val fragment = activity
            .supportFragmentManager
            .findFragmentByTag("f${activity.binding.modePager.currentItem}")
                as? CameraModeFragment ?: return false
        // The capture is pending only when the inner pager shows page 0 and that fragment holds a
        // non-null pendingRequest.
        return fragment.binding.pager.currentItem == 0 &&
                (fragment.pagerAdapter
                    .cameraModeFragment.childFragmentManager
                    .findFragmentByTag("f${fragment.binding.pager.currentItem}")
                        as? ReferenceFragment)?.pendingRequest != null
    }
}
