/*
 * Lists saved image creations and opens the selected one in a check activity, passing every path
 * and the chosen index.
 */
package video.creation

import android.os.Bundle
import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationCheckActivity
import jalrora.CreationFragment as CreationListFragment
import kotlin.math.max
import app.model.CacheRecord
import strings.StringDecoder
import app.misc.ActivityLauncher

class ImageCheckFragment : CreationListFragment() {
    override fun refreshList() {
        // Same load call as in onViewCreated, so a refresh reloads from the same output directory.
        viewModel.loadCreations(requireContext(), StringDecoder.decode("", ""), ActivityLauncher.outputDir(this))
    }

    override fun onContentSelected(image: CacheRecord) {
        val all = viewModel.creationPaths()
        // indexOf gives -1 when the value is not among the paths; the max below turns that into 0,
        // so the viewer opens at the first entry.
        var position = all.indexOf(image.value)

        val args = Bundle()
        args.putStringArray(
            StringDecoder.decode("", ""),
            all.toTypedArray()
        )
        args.putInt(
            StringDecoder.decode("", ""),
            max(position, 0)
        )
        args.putString(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        ActivityLauncher.launchForResult(this, CreationCheckActivity::class.java, args, 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCreations(requireContext(), StringDecoder.decode("", ""), ActivityLauncher.outputDir(this))
    }
}
