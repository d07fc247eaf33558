package veldara

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import model.RatioItem
import model.RatioType
import org.opencv.android.Utils
import org.opencv.core.Mat
import sketch.SketchOption
import java.util.concurrent.Executors

class CopyViewModel : ViewModel() {
    private val dispatcher: CoroutineDispatcher =
        Executors.newSingleThreadExecutor(SketchThreadFactory()).asCoroutineDispatcher()
    private var sketchJob: Job? = null
    var edgeThreshold: Float = 0.4f
    var sketchScale: Float = 2.5f

    var maxLineWidth: Float = 5.0f

    var blurRadius: Float = 1.0f

    private val sketchMat = MutableLiveData<Mat>()
    val sketchMatLive: LiveData<Mat> = sketchMat

    // Each value sent here triggers a new sketch pass.
    val stepFlow = Channel<Float>(Channel.CONFLATED)

    val shadowProgressFlow = Channel<Float>(Channel.CONFLATED)

    private val isSaving = MutableLiveData(false)

    val isSavingLive: LiveData<Boolean> = isSaving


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
        @JvmStatic
        fun sketchAndSave(viewModel: CopyViewModel, bitmap: Bitmap, option: SketchOption) {
            viewModel.sketchImg(bitmap, option, true)
        }
    }


    fun sketchImg(bitmap: Bitmap, option: SketchOption, save: Boolean) {
        sketchJob?.cancel()
        sketchJob = viewModelScope.launch {
            if (save) {
                sketchAsync(bitmap, option)
            }

            launch(Dispatchers.Default) {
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
            sketchMat.postValue(mat)
            mat
        }
    }

}
