/*
 * Passes each new ratio list to the mesh adapter's differ, then applies the selected ratio to the
 * mesh view.
 */
package veldara

import lannenix.RecorderStopTask as ListSubmitCallback
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import ratio.RatioKind as MeshRatio
import dnr.RatioItem

class MeshRatioApplier(
    private val activity: CopyActivity,
) : Function1<List<RatioItem>, Unit> {

    override fun invoke(list: List<RatioItem>) {
        activity.meshAdapter.differ.submitList(list, ListSubmitCallback(null, 1))

        // An empty list or one with no selected item falls back to DEFAULT.
        activity.binding.meshView.meshRatio = list.find { it.selected }?.kind ?: MeshRatio.DEFAULT
    }
}
