package recordscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

enum class RecordUiState { STARTED, PAUSED, RESUMED, FINISHED }

class RecordViewModel : ViewModel() {
    @JvmField
    var recordingTask: Job? = null

    /** How long the recording has run, in ms. */
    val duration = MutableLiveData<Long>()
}

/** The recording timer: counts the seconds while the recording runs. */
class RecordingProgressBlock(private val viewModel: RecordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var elapsed = 0L
        while (true) {
            // Set before the first delay, so 0 shows at once; after three passes the value is
            // 3000.
            viewModel.duration.value = elapsed
            // delay is where cancelling the job stops this loop; it never ends on its own.
            delay(1000)
            elapsed += 1000
        }
    }
}

/** Shows the length the recorder reports. */
class DurationUpdateBlock(private val duration: Long, private val viewModel: RecordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces whatever the timer last set with the reported length.
        viewModel.duration.value = duration
    }
}
