package veldara

import callback.ListSubmitCallback
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import ratio.MeshRatio
import ratio.RatioItem

class MeshRatioApplier(
    private val activity: CopyActivity,
) : Function1<List<RatioItem>, Unit> {

    override fun invoke(list: List<RatioItem>) {
        activity.meshAdapter.differ.submitList(list, ListSubmitCallback(null, 1))

        activity.binding.meshView.meshRatios = list.find { it.isSelected }?.ratio ?: MeshRatio.DEFAULT
    }
}
