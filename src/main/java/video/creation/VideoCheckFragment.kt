/*
 * Plays a saved video creation in an ExoPlayer and can copy the file into the shared video
 * collection through MediaStore. onCreateView inflates the layout and builds the binding, and
 * onViewCreated reads the file path argument and attaches a prepared player. onPause pauses that
 * player and onDestroyView releases it. The binding must therefore exist before onViewCreated
 * runs.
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
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ar.canvas.painting.draw.R
import jalrora.CreationCheckFragment
import jalrora.CreationKind
import telrerio.VideoPlayerLayout
import java.io.File
import strings.StringDecoder

class VideoCheckFragment : CreationCheckFragment() {
    @JvmField
    var player: ExoPlayer? = null

    lateinit var binding : VideoPlayerLayout

    override fun mode(): CreationKind = CreationKind.VIDEO

    override fun getTitle(): String = StringDecoder.decode("", "")

    override fun downloadTo(file: File) {
        // Without an attached activity the method returns without writing anything.
        val resolver = activity?.contentResolver ?: return

        val vals = ContentValues()
        vals.put(StringDecoder.decode("", ""), file.name)
        vals.put(StringDecoder.decode("", ""), getTitle())
        vals.put(
            StringDecoder.decode("", ""),
            StringDecoder.decode("","") + getString(R.string.app_name)
        )
        // From Android Q the collection URI is taken for a named volume; older versions use the
        // external content URI.
        val uri = resolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Video.Media.getContentUri(StringDecoder.decode("", ""))
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI, vals
        )
        // A null insert result aborts with an exception, while a null output stream below silently
        // skips the copy.
        uri ?: throw Exception(StringDecoder.decode("", ""))
        // Both streams are closed by use even if the copy fails.
        resolver.openOutputStream(uri)?.use { out ->
            file.inputStream().use { input ->
                input.copyTo(out, DEFAULT_BUFFER_SIZE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.creation_video_check_fragment, container, false)
        // A missing player view fails at once with a NullPointerException that names the resource.
        val playerView = viewutil.ViewFinder.findChildViewById(R.id.player, root) as PlayerView?
            ?: throw NullPointerException(StringDecoder.decode("", "") + root.resources.getResourceName(R.id.player))
        val layout = root as ConstraintLayout
        binding = VideoPlayerLayout(layout, playerView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fileName is set to the argument even when it is null; a player is built only for a
        // non-null path.
        fileName = arguments?.getString(StringDecoder.decode("", "")).also { iFilePath ->
            if (iFilePath != null) {
                val player = ExoPlayer.Builder(requireContext()).build()
                player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(iFilePath))))
                player.prepare()
                binding.playerView.setPlayer(player)
                this.player = player
            }
        }
    }
}
