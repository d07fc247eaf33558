/*
 * Shows a live CameraX preview with pinch zoom and buttons for back, flash, lens switch, capture
 * and gallery. onCreate starts fetching the camera provider, inflates the layout and wires the
 * listeners. onResume waits briefly, picks a lens and calls bindCameraUseCases, which rebinds
 * Preview and ImageCapture to this activity's lifecycle. The bound camera is kept in a field so
 * ScaleListener can read its zoom range and set zoom. The keep-screen-on flag is added after
 * resume and cleared on pause.
 */
package com.d.r.a.ardrawing.activity.camera

import app.referrer.AnalyticsConfig
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdActivity as BaseActivity
import ads.CodecSelector
import ads.AnalyticsHelper as Tracker
import ads.BaseAdActivity.Companion.applyInsets as setupTitleBar
import com.ar.canvas.painting.draw.R
import com.google.common.util.concurrent.ListenableFuture
import telrerio.CameraScreenLayout as CameraBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import listener.CaptureListener
import listener.BackListener
import listener.FlashListener
import listener.GalleryListener
import listener.PreviewTouchListener
import listener.SwitchCameraListener
import billing.ViewClickBinder

class CameraActivity : BaseActivity() {

    lateinit var bindings: CameraBinding

    /**
     * get() blocks until the provider is ready, and hasFrontCamera, hasBackCamera and
     * bindCameraUseCases all call it on the main thread.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Stays null until the first successful bind, so pinch gestures before then change nothing.
     */
    var camera: Camera? = null

    var preview: Preview? = null
    var imageCapture: ImageCapture? = null
    /**
     * Created in onCreate and shut down in onDestroy, so its lifetime matches the activity.
     */
    lateinit var executor: ExecutorService
    lateinit var scaleDetector: ScaleGestureDetector
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Running product of pinch scale factors, clamped to the camera's zoom range on every gesture
     * step.
     */
    var zoomRatio: Float = 1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        executor = Executors.newSingleThreadExecutor()
        scaleDetector = ScaleGestureDetector(this, ScaleListener())
        bindings = CameraBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        setupTitleBar(bindings.root, bindings.titleContainer)
        ViewClickBinder.setOnClick(bindings.back, BackListener(this))
        ViewClickBinder.setOnClick(bindings.flash, FlashListener(this, bindings))
        ViewClickBinder.setOnClick(bindings.change, SwitchCameraListener(this))
        // Only the capture button uses the throttled binder, with a 1000L interval, so rapid
        // repeat taps are limited.
        ViewClickBinder.setOnClickThrottled(bindings.capture, 1000L, CaptureListener(this))
        ViewClickBinder.setOnClick(bindings.gallery, GalleryListener(this))
        bindings.preview.setOnTouchListener(PreviewTouchListener(this))
        showAdIn(bindings.adContainer, true)
        val eventName = strings.StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), eventName)
        Tracker.initAnalytics(AnalyticsConfig, eventName).logEvent(Bundle(), eventName)
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The state is checked again after the delay because the activity may have paused
            // meanwhile; otherwise the screen flag and camera binding could happen after onPause.
            delay(200)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Prefer the back camera, fall back to the front one
                lensFacing = if (hasBackCamera()) CameraSelector.LENS_FACING_BACK
                else {
                    if (hasFrontCamera()) CameraSelector.LENS_FACING_FRONT
                    else {
                        // With neither lens found, the back lens is still chosen, so the later
                        // bind fails and is caught in bindCameraUseCases.
                        Log.e(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""))
                        CameraSelector.LENS_FACING_BACK
                    }
                }
                // Switching makes sense only when both lenses exist.
                bindings.change.isEnabled = hasBackCamera() && hasFrontCamera()
                bindCameraUseCases()
            }
        }
    }

    fun bindCameraUseCases() {
        val size = screenSize()
        val width = size.x
        val height = size.y
        // For example, 1080x2340 gives 2.167, which is 0.389 from 16:9 but 0.833 from 4:3, so 16:9
        // is chosen. A tie goes to 4:3.
        val ratio = kotlin.math.max(width, height).toDouble() / kotlin.math.min(width, height)
        val ratio43 = 4.0 / 3.0
        val ratio169 = 16.0 / 9.0
        val ratioValue = if (abs(ratio - ratio43) <= abs(ratio - ratio169)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
        // display is null while the view is not attached, so rotation falls back to ROTATION_0.
        val rotation = bindings.preview.display?.rotation ?: Surface.ROTATION_0
        val cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val previewConfigBuilder = Preview.Builder()
        previewConfigBuilder.setTargetAspectRatio(ratioValue)
        previewConfigBuilder.setTargetRotation(rotation)
        preview = previewConfigBuilder.build()

        val imageCaptureConfigBuilder = ImageCapture.Builder()
        imageCaptureConfigBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        imageCaptureConfigBuilder.setTargetAspectRatio(ratioValue)
        imageCaptureConfigBuilder.setTargetRotation(rotation)
        imageCapture = imageCaptureConfigBuilder.build()

        // Releases the use cases from any earlier bind, for example from a previous onResume,
        // before binding new ones.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            // The surface provider is attached after binding, so the preview only starts streaming
            // once the camera is bound.
            preview?.setSurfaceProvider(bindings.preview.surfaceProvider)
            // A freshly built ImageCapture carries CameraX's default flash mode, so the icon shows
            // that mode rather than any earlier choice.
            imageCapture?.let {
                bindings.flash.setImageResource(
                    if (it.flashMode == ImageCapture.FLASH_MODE_ON) R.mipmap.ic_flash_active
                    else R.mipmap.ic_flash_inactive
                )
            }
        } catch (e: Exception) {
            // If binding throws, the error is logged and camera keeps whatever reference it held
            // before.
            Log.e(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", ""), e)
        }
    }

    fun hasFrontCamera(): Boolean = cameraProviderFuture.get().hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

    fun hasBackCamera(): Boolean = cameraProviderFuture.get().hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            camera?.let {
                // For example, zoomRatio 2 with a scaleFactor of 1.1 becomes 2.2. Pinching below 1
                // is clamped back to 1. If zoomState has no value, the maximum equals 1 and zoom
                // stays at 1.
                zoomRatio *= detector.scaleFactor
                val minZoomRatio = 1F
                val maxZoomRatio = it.cameraInfo.zoomState.value?.maxZoomRatio ?: minZoomRatio
                zoomRatio = zoomRatio.coerceIn(minZoomRatio, maxZoomRatio)
                it.cameraControl.setZoomRatio(zoomRatio)
            }
            // Returning true consumes the event, so the next scaleFactor is measured from this
            // step rather than from the gesture's start.
            return true
        }
    }

    companion object {
        const val LENS_FACING_BACK = 0
    }
}
