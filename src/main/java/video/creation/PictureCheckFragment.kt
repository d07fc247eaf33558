/*
 * Shows one saved picture file full screen in a subsampling image view, and can copy that file
 * into the shared image collection of MediaStore. onCreateView inflates the layout and builds the
 * binding by hand. onViewCreated then reads the file path from the fragment arguments and loads
 * that file. downloadTo inserts a MediaStore row and streams the file's bytes into it.
 */
package video.creation

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ar.canvas.painting.draw.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import jalrora.CreationCheckFragment
import jalrora.CreationKind
import strings.StringDecoder
import telrerio.SubsamplingImageBinding
import java.io.File

/** One saved picture of my creations, full screen; it can be saved to the gallery's pictures. */
class PictureCheckFragment : CreationCheckFragment() {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated depends on onCreateView running first.
     */
    lateinit var binding: SubsamplingImageBinding

    override fun mode(): CreationKind = CreationKind.DEFAULT

    override fun getTitle(): String = StringDecoder.decode("", "")

    override fun downloadTo(target: File) {
        // When the fragment has no activity, it returns without writing anything.
        val resolver = activity?.contentResolver ?: return
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, getTitle())
        // From API 29 the row goes to the primary external volume, and before that to the legacy
        // external images URI. A null insert result throws.
        val uri = resolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        ) ?: throw Exception(StringDecoder.decode("", ""))
        // If openOutputStream returns null, nothing is copied and no error is raised. use closes
        // both streams even when the copy fails.
        resolver.openOutputStream(uri)?.use { out -> target.inputStream().use { it.copyTo(out) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.creation_picture_check_fragment, container, false)
        // findChildViewById searches only inside the root's children, not the root itself. A
        // missing view throws NullPointerException with the view's resource name appended.
        val imageView = viewutil.ViewFinder.findChildViewById(R.id.image_view, root) as SubsamplingScaleImageView?
            ?: throw NullPointerException(StringDecoder.decode("", "") + root.resources.getResourceName(R.id.image_view))
        binding = SubsamplingImageBinding(root as ConstraintLayout, imageView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileName = arguments?.getString(StringDecoder.decode("", ""))
        // If there are no arguments or no stored path, fileName is null and no image is set.
        fileName?.let { binding.imageView.setImage(ImageSource.uri(Uri.fromFile(File(it)))) }
    }
}
