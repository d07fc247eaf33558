/*
 * Fragment that records video to a new cache file when its button is tapped and shows the elapsed
 * time held by the view model. A tap either starts a VideoRecorder, whose events go to a
 * RecordEventObserver on the main thread, or releases the current RecordingHandle.
 */
package recordscreen

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import billing.bind
import com.ar.canvas.painting.draw.R
import databinding.RecordLayoutBinding
import host.CameraHost
import lannenix.FileOutputOptions
import lannenix.RecordEventObserver
import lannenix.RecordingHandle
import lannenix.VideoRecorder
import strings.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** The camera tab's video page: its button starts and stops a recording; RecordEventObserver follows its events. */
class RecordScreen : Fragment() {
    @JvmField
    val viewModel = viewModels<RecordViewModel>()

    @JvmField
    var uiState = RecordUiState.FINISHED

    lateinit var binding: RecordLayoutBinding

    @JvmField
    var callbacks: CameraHost? = null

    @JvmField
    var recordingHandle: RecordingHandle? = null

    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity is not a CameraHost.
        callbacks = context as? CameraHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecordLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a handle, the tap calls its release(). startRecording runs only when there is no
        // handle or release() gives null.
        binding.recordButton.bind { recordingHandle?.release() ?: startRecording() }
        // Duration is held in ms and shown in seconds: 65000 becomes 01:05.
        viewModel.value.duration.observe(viewLifecycleOwner) { binding.titleText.text = DateUtils.formatElapsedTime(it / 1000) }
    }

    private fun startRecording() {
        // Named by the current time in ms, so each recording gets a new file; it is created empty
        // before the recorder writes to it.
        val file = File(requireContext().cacheDir, System.currentTimeMillis().toString() + StringDecoder.decode("", ""))
        file.createNewFile()
        val executor = ContextCompat.getMainExecutor(requireContext())
        val recorder = VideoRecorder(executor, null, null)
        recorder.outputUri = Uri.fromFile(file)
        val observer = RecordEventObserver(this, 1)
        // Each recording event is handed to the observer on the main executor.
        val entry = VideoRecorder.RecordingEntry(FileOutputOptions(file), executor) { observer.accept(it) }
        recorder.activeRecording = entry
        recorder.startRecording(entry, false)
        // Stored last, so the next tap finds the handle and releases this recording instead of
        // starting another.
        recordingHandle = RecordingHandle(recorder, entry)
    }

    fun getOutputDir(): File = requireContext().filesDir

    fun onRecordingFailed() {
        Toast.makeText(requireContext(), getString(R.string.operation_failed_text), Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
