/*
 * Converts a chosen bitmap into an OpenCV Mat on a private single-thread dispatcher and publishes
 * each result through sketchMat, with the two conflated channels asking for fresh conversions. The
 * same ViewModel holds the trace screen's state: opacity values, lock and torch flags, the
 * selected ratio and its highlighted list, and the CameraX session that torch and zoom calls go
 * through. Rotation and intensity survive restarts through MMKV. bindCamera must run before
 * toggleFlash or setFocus can have any effect, since both go through session.
 */
package veldara

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import dnr.RatioItem
import ratio.RatioKind as RatioType
import org.opencv.android.Utils
import org.opencv.core.Mat
import sketch.SketchOption
import java.util.concurrent.Executors
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.concurrent.DaemonThreadFactory as SketchThreadFactory
import camera.CameraSession
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.tencent.mmkv.MMKV

class CopyViewModel : ViewModel() {
    /**
     * One thread means conversions run one after another in submission order, and onCleared closes
     * this executor when the ViewModel is destroyed.
     */
    private val dispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor(SketchThreadFactory()).asCoroutineDispatcher()
    private var sketchJob: Job? = null
    var edgeThreshold: Float = 0.4f
    var sketchScale: Float = 2.5f

    var maxLineWidth: Float = 5.0f

    var blurRadius: Float = 1.0f

    val sketchMat = MutableLiveData<Mat>()
    /**
     * Observers get this read-only view, while the ViewModel posts into sketchMat.
     */
    val sketchMatLive: LiveData<Mat> = sketchMat

    // Each value sent here triggers a new sketch pass.
    val stepFlow = Channel<Float>(Channel.CONFLATED)

    /**
     * Works like stepFlow: each value received starts another conversion, and with CONFLATED only
     * the latest unread value is kept, so a burst of sends yields one pass.
     */
    val shadowProgressFlow = Channel<Float>(Channel.CONFLATED)

    private val isSaving = MutableLiveData(false)

    val isSavingLive: LiveData<Boolean> = isSaving

    // The trace screen's state: picture opacity per mode, lock, torch, mesh and the bound camera
    var processedAlpha = 1f
    var originalAlpha = 1f
    var rotation = 0f
    var intensity = 0f
    val locked = MutableLiveData(false)
    val flashOn = MutableLiveData(false)
    val saved = MutableLiveData<Boolean>()
    val flagEnabled = MutableLiveData<Boolean>()
    val meshMode = MutableLiveData<RatioType>()
    var session: CameraSession? = null

    override fun onCleared() = dispatcher.close()

    fun setSourceBitmap(bitmap: Bitmap, option: SketchOption) = sketchImg(bitmap, option, false)

    fun processBitmap(bitmap: Bitmap, option: SketchOption) {
        viewModelScope.launch(dispatcher) { sketchImg(bitmap, option.scalar) }
    }

    fun toggleLock() {
        // A null value counts as false, so the first toggle always sets true.
        locked.value = locked.value != true
    }

    fun toggleFlash() {
        val on = flashOn.value != true
        // With no session or control the method returns before flashOn changes, so the flag never
        // claims a torch state that was not requested.
        session?.getControl()?.setTorch(on) ?: return
        flashOn.value = on
    }

    fun setFocus(progress: Int) {
        // The progress is divided by 100, so 50 passes 0.5.
        session?.getControl()?.setZoom(progress / 100f)
    }

    fun setMeshMode(mode: RatioType) {
        meshMode.value = mode
        // Rebuilds the list so its highlight follows the new mode.
        selectStyle(mode)
    }

    fun saveRotation(value: Float) = MMKV.defaultMMKV().encode(ROTATION_KEY, value.toDouble())

    fun saveIntensity(value: Float) = MMKV.defaultMMKV().encode(INTENSITY_KEY, value.toDouble())

    fun loadSettings() {
        // Values are stored as doubles, so they are narrowed back to Float here.
        rotation = MMKV.defaultMMKV().decodeDouble(ROTATION_KEY).toFloat()
        intensity = MMKV.defaultMMKV().decodeDouble(INTENSITY_KEY).toFloat()
    }

    fun bindCamera(activity: CopyActivity, provider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder().build()
        // Clearing earlier use cases first lets this method run again without the provider
        // rejecting a second binding.
        provider.unbindAll()
        session = CameraSession(provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture), capture)
        preview.setSurfaceProvider(activity.binding.cameraPreview.surfaceProvider)
    }


    /**
     * The order here sets the order of the items that selectStyle builds.
     */
    val styleTypes: List<RatioType> = listOf(
        RatioType.ORIGINAL,
        RatioType.SQUARE,
        RatioType.PORTRAIT,
        RatioType.LANDSCAPE,
        RatioType.WIDE
    )


    private val styleResults = MutableLiveData<MutableList<RatioItem>?>()
    val styleResultsLive: LiveData<MutableList<RatioItem>?> = styleResults


    companion object {
        private const val ROTATION_KEY = "rotation"
        private const val INTENSITY_KEY = "intensity"

        @JvmStatic
        fun sketchAndSave(viewModel: CopyViewModel, bitmap: Bitmap, option: SketchOption) {
            viewModel.sketchImg(bitmap, option, true)
        }
    }


    fun sketchImg(bitmap: Bitmap, option: SketchOption, save: Boolean) {
        // Cancelling the old job also cancels its two channel loops, so only the latest bitmap and
        // option respond to channel values; a conversion already started through sketchAsync
        // belongs to viewModelScope and keeps running.
        sketchJob?.cancel()
        sketchJob = viewModelScope.launch {
            if (save) {
                sketchAsync(bitmap, option)
            }

            launch(Dispatchers.Default) {
                // The loop ends only when the channel closes or the job is cancelled, and the
                // received value is not passed to sketchAsync; only its arrival counts.
                for (step in stepFlow) {
                    sketchAsync(bitmap, option).await()
                }
            }

            launch(Dispatchers.Default) {
                for (progress in shadowProgressFlow) {
                    sketchAsync(bitmap, option).await()
                }
            }
        }
    }

    fun selectStyle(style: RatioType) {
        val list = ArrayList<RatioItem>(styleTypes.size)
        for (bean in styleTypes) {
            // Compares by value, so selecting SQUARE marks the SQUARE entry, plus any other type
            // sharing its value.
            list.add(RatioItem(bean, bean.value == style.value))
        }
        styleResults.value = list
    }

    fun sketchAsync(
        bitmap: Bitmap, option: SketchOption
    ): Deferred<Mat> {
        return viewModelScope.async(dispatcher) {
            val mat = Mat()
            Utils.bitmapToMat(bitmap, mat)
            // postValue is used because this runs on the worker thread; the returned Mat is the
            // same object observers receive.
            sketchMat.postValue(mat)
            mat
        }
    }

}
