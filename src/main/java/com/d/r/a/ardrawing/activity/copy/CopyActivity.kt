/*
 * Runs a two-page drawing screen: page 0 holds the copy tab and page 1 the camera tab, and only
 * the tab buttons switch between them, inside a pager that also acts as a bottom sheet. In
 * onCreate the source image is loaded from the intent, either by a bitmap id or from a uri, and
 * handed to CopyViewModel. The view model's LiveData results are observed back and drawn into img.
 * Values that the tabs change, such as threshold, line width, alpha, rotation and intensity,
 * arrive through the CopyHost and CameraHost overrides and are stored in the view model. Captured
 * media is shown in a creation preview, saved on an IO coroutine, and torn down by
 * releaseResources, which also runs on cancel and on every tab switch.
 */
package com.d.r.a.ardrawing.activity.copy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ads.AdActivity as BaseActivity
import ads.BaseAdActivity.Companion.applyInsets as applyWindowInsets
import events.EventLogger.logEvent
import camera.CameraSession
import camera.CameraState
import app.camera.CameraModeFragment as CameraTabFragment
import strings.StringDecoder as StringCipher
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.tencent.mmkv.MMKV
import copyscreen.CopyHost
import veldara.CopyViewModel
import copytab.CopyTabFragment
import telrerio.MainEditorLayout as CopyActivityBinding
import didr.CopyExitPromptDialog as ExitDialog
import didr.CreationPromptDialog as PreviewDialog
import billing.bind as onClick
import host.CameraHost
import galvanex.ImageRequest as ResourceBitmapLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MediaType
import ratio.RatioKind as MeshMode
import galnovia.RatioAdapter as MeshSettingAdapter
import sketch.SketchOption as ImageProcessor
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import result.ResultRequest
import events.EventLogger as Tracker
import galvanex.ImageRequest as UriBitmapLoader
import veldara.ApplyTransformAction
import veldara.CloseWhenDoneAction
import veldara.MeshRatioApplier
import veldara.SaveVideoCoroutine
import veldara.ShowResultBitmapAction
import veldara.UpdateVisibilityAction
import veldara.hideOverlay
import veldara.savePhoto
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CopyActivity :
    BaseActivity(),
    CopyHost,
    CameraHost {
    /**
     * Inflated in onCreate before setContentView, so anything that touches binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CopyActivityBinding

    /**
     * Created through viewModels(), so the settings, session and LiveData it holds survive
     * configuration changes, while the activity's own fields do not.
     */
    val state: CopyViewModel by viewModels()
    lateinit var meshAdapter: MeshSettingAdapter

    private lateinit var pagerAdapter: PagerAdapter

    private var cameraSession: CameraSession? = null
    private var cameraState: CameraState? = null

    /**
     * Read from the view model on every access, so the session outlives recreation of the
     * activity.
     */
    override val session: CameraSession?
        get() = state.session

    /**
     * Requested once in onCreate, and a listener is added to it on every onResume.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Stays null until onCreate builds the behavior from vp.
     */
    private var sheetBehavior: BottomSheetBehavior<ViewPager2>? = null
    /**
     * Both dialog fields let the show helpers skip a second show while the earlier dialog is still
     * added.
     */
    private var exitDialog: ExitDialog? = null
    private var previewDialog: PreviewDialog? = null
    private var job: Job? = null
    /**
     * Each mesh selection cancels this job before replacing it, so only one hideOverlay runs at a
     * time.
     */
    private var meshJob: Job? = null
    /**
     * Holds the last value passed to setMode and is null until the first call; it is exposed as
     * pendingMode.
     */
    private var currentMode: Int? = null
    /**
     * Assigned in onMediaCaptured, paused in onPause, and released both in releaseResources and in
     * onDestroy.
     */
    private var videoPlayer: ExoPlayer? = null

    private val imageProcessor = ImageProcessor()
    val dateFormat = SimpleDateFormat(StringCipher.decode("", ""), Locale.US)
    /**
     * Lazy horizontal flip: postScale(-1, 1) maps a point (10, 5) to (-10, 5) and leaves y
     * unchanged.
     */
    val transformMatrix = lazy { Matrix().apply { postScale(-1f, 1f) } }
    /**
     * Being lazy, the service lookup happens on first use, after the activity has a context.
     */
    val batteryManager = lazy { getSystemService(BatteryManager::class.java) as BatteryManager }
    private var firstShow = true

    private var resultLauncher: ResultLauncher<ResultRequest>? = null

    override val launcher: ResultLauncher<ResultRequest>?
        get() = resultLauncher

    override val overlayColor: Int
        get() = Color.parseColor(StringCipher.decode("", ""))

    /**
     * Set in onCreate; while it is null, setMode only changes alpha and records the mode.
     */
    var sourceBitmap: Bitmap? = null

    // The names the veldara actions use
    var sketchJob: Job? = null
    var initialized = false
    val cameraController get() = state.session
    val bitmapOptions get() = imageProcessor
    val pendingMode get() = currentMode
    val bottomSheetBehavior get() = sheetBehavior
    val runningJob get() = job
    val visibilityJob get() = meshJob

    fun selectTab(position: Int) = switchTab(this, position)

    fun handleBack() = handleBack(this)

    fun showPreviewDialog(uri: Uri, ratioName: String) = showPreviewDialog(this, uri, ratioName)

    /**
     * The new value is stored as blurRadius, then mode 0 is reapplied so the processed image is
     * rebuilt with it.
     */
    override fun setThreshold(value: Float) {
        state.blurRadius = value
        setMode(0)
    }

    override fun setMaxLineWidth(value: Float) {
        state.maxLineWidth = value
        setMode(0)
    }

    /**
     * Alpha is picked first: processedAlpha for mode 0, originalAlpha otherwise. Mode 0 asks the
     * view model to process the source, and the result comes back through sketchMatLive. Mode 1
     * shows a mutable copy of the source directly. Any other value, such as 2, only sets alpha to
     * originalAlpha and records the mode.
     */
    override fun setMode(mode: Int) {
        binding.img.alpha =
            state.run {
                if (mode == 0) processedAlpha else originalAlpha
            }
        when (mode) {
            0 -> sourceBitmap?.let { state.processBitmap(it, imageProcessor) }
            1 ->
                sourceBitmap?.let {
                    loadBitmapWhenReady(it.copy(it.config!!, true))
                }
        }
        currentMode = mode
    }

    /**
     * Stores the alpha for mode 0 or 1 so that a later setMode restores it. The view alpha is
     * applied for any mode value, but values other than 0 and 1 are not stored.
     */
    override fun onAlphaChanged(
        alpha: Float,
        mode: Int,
    ) {
        when (mode) {
            0 -> state.processedAlpha = alpha
            1 -> state.originalAlpha = alpha
        }
        binding.img.alpha = alpha
    }

    /**
     * A null lock value counts as unlocked.
     */
    override fun isLocked(): Boolean = state.locked.value == true

    /**
     * When the application reports inBackground, only its ready flag is set. Otherwise saved
     * becomes true, and CloseWhenDoneAction observes that.
     */
    override fun onPhotoSaved(uri: String) {
        val app = application as? DRApplication
        // While the application holds results back, only remember that one arrived
        if (app != null && app.inBackground) {
            app.ready = true
            return
        }
        state.saved.value = true
    }

    /**
     * The in-memory value changes at once, while persistence runs in viewModelScope, so it is not
     * cancelled with the activity.
     */
    override fun setRotation(value: Float) {
        state.run {
            rotation = value
            viewModelScope.launch { saveRotation(value) }
        }
    }

    override fun setIntensity(value: Float) {
        state.run {
            intensity = value
            viewModelScope.launch { saveIntensity(value) }
        }
    }

    /**
     * Detaches the player from the view before releasing it, and clears the save listener so a
     * stale capture cannot be saved again. It is called on cancel, after a save click and on every
     * tab switch.
     */
    fun releaseResources() {
        with(binding) {
            creationContainer.visibility = View.GONE
            photo.recycle()
            photo.visibility = View.GONE
            player.player = null
            player.visibility = View.GONE
            creationSave.setOnClickListener(null)
        }
        videoPlayer?.release()
    }

    /**
     * Keeps the view's current state when it has one, so zoom and position survive a bitmap swap.
     * Otherwise the scale is 1 when the bitmap is smaller than the view in both dimensions, else
     * the smaller ratio. For example, a 1080x1920 view and a 2160x2880 bitmap give min(0.5, 0.667)
     * = 0.5. The view's midpoint is the fallback center.
     */
    fun applyBitmap(bitmap: Bitmap) {
        val imageView = binding.img
        val source = ImageSource.bitmap(bitmap)
        val viewState = imageView.state
            ?: ImageViewState(
                if (imageView.width > bitmap.width && imageView.height > bitmap.height) {
                    1f
                } else {
                    listOf(imageView.width / bitmap.width.toFloat(), imageView.height / bitmap.height.toFloat()).min()
                },
                imageView.center ?: PointF(imageView.width / 2f, imageView.height / 2f),
                imageView.orientation,
            )
        imageView.setImage(source, viewState)
    }

    /**
     * Callers can pass a bitmap at any time; the posted runnable runs after the view's first
     * layout, but only when both sides are still zero.
     */
    fun loadBitmapWhenReady(bitmap: Bitmap) {
        val imageView = binding.img
        // The view has no size before its first layout, so wait for it
        if (imageView.width == 0 && imageView.height == 0) {
            imageView.post { applyBitmap(bitmap) }
        } else {
            applyBitmap(bitmap)
        }
    }

    companion object {
        /**
         * Does nothing while an earlier preview dialog is still added. Otherwise it passes the
         * uri's path and the ratio name as arguments, shows the dialog and logs an event.
         */
        fun showPreviewDialog(
            activity: CopyActivity,
            uri: Uri,
            ratioName: String,
        ) {
            if (activity.previewDialog?.isAdded == true) {
                return
            }

            val dialog =
                PreviewDialog().apply {
                    arguments =
                        Bundle().apply {
                            putString(StringCipher.decode("", ""), uri.path)
                            putString(StringCipher.decode("", ""), ratioName)
                        }
                }
            activity.previewDialog = dialog
            dialog.show(activity.supportFragmentManager, StringCipher.decode("", ""))
            logEvent(StringCipher.decode("", ""))
        }

        /**
         * Ignored when the target is already the current page or the screen is locked. Leaving
         * page 1 first tells the camera fragment to release its current page, then the preview is
         * torn down, and the page changes without a smooth scroll.
         */
        private fun switchTab(
            activity: CopyActivity,
            position: Int,
        ) {
            if (position != activity.binding.vp.currentItem && activity.state.locked.value != true) {
                if (activity.binding.vp.currentItem == 1) {
                    (activity.pagerAdapter.findFragment(activity.binding.vp.currentItem) as? CameraTabFragment)?.releaseCurrentPage()
                }
                activity.releaseResources()
                activity.binding.vp.setCurrentItem(position, false)
            }
        }

        /**
         * While locked, back only shows a toast. If an exit dialog is already added, nothing
         * happens; otherwise a new exit dialog is shown and the activity stays open.
         */
        private fun handleBack(activity: CopyActivity) {
            if (activity.state.locked.value == true) {
                Toast.makeText(activity, activity.getString(R.string.lock_exit_prompt), Toast.LENGTH_SHORT).show()
                return
            }
            if (activity.exitDialog?.isAdded == true) {
                return
            }

            activity.exitDialog = ExitDialog()
            activity.exitDialog!!.show(activity.supportFragmentManager, StringCipher.decode("", ""))
        }

        /**
         * Intent extra keys: onCreate tries the bitmap id first and the uri only if that yields no
         * bitmap.
         */
        val bitmapIdExtra = StringCipher.decode("", "")
        val uriExtra = StringCipher.decode("", "")

        /**
         * Preference keys stored in the default MMKV instance.
         */
        val copyOpenedKey = StringCipher.decode("", "")

        val firstLaunchKey = StringCipher.decode("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as its lifecycle owner, so back presses go to handleBack
        // only while the activity is started.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    CopyActivity.handleBack(this@CopyActivity)
                }
            },
        )

        // Starts provider initialization early; onResume consumes the result.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        binding =
            CopyActivityBinding.inflate(layoutInflater)

        pagerAdapter = PagerAdapter(this)

        meshAdapter = MeshSettingAdapter(::onMeshSelected)
        setContentView(binding.root)
        with(binding) {
            applyWindowInsets(container, titleContainer)

            // Runs on IO in viewModelScope, so loading continues across recreation.
            state.viewModelScope.launch(Dispatchers.IO) {
                state.loadSettings()
            }

            closeContainer.onClick { handleBack(this@CopyActivity) }
            cameraTab.onClick { switchTab(this@CopyActivity, 1) }
            copyTab.onClick { switchTab(this@CopyActivity, 0) }
            grid.onClick(UpdateVisibilityAction(this@CopyActivity, this))
            mirror.onClick(ApplyTransformAction(this@CopyActivity))
            focus.onClick { focusSettingContainer.isVisible = !focusSettingContainer.isVisible }
            help.onClick { showLoadingDialog() }
            lock.onClick { state.toggleLock() }
            flash.onClick { state.toggleFlash() }
            meshSettingRv.adapter = meshAdapter
            // With no item animator, item changes in the mesh list are applied without animation.
            meshSettingRv.itemAnimator = null
            meshSettingRv.layoutManager = LinearLayoutManager(
                this@CopyActivity,
                RecyclerView.HORIZONTAL,
                false,
            )
            focusSeekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        // The focus is set for every progress change, whether or not the user made
                        // it.
                        state.setFocus(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                },
            )
            vp.adapter = pagerAdapter
            vp.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Keeps the tab buttons' selected state in step with the page: position 1
                    // selects cameraTab, and position 0 selects copyTab.
                    override fun onPageSelected(position: Int) {
                        cameraTab.isSelected = position == 1
                        copyTab.isSelected = position == 0
                    }
                },
            )
            // Swiping is off, so pages change only through switchTab.
            vp.isUserInputEnabled = false
            // vp is treated as a bottom sheet that starts expanded; its callback does nothing.
            val behavior = BottomSheetBehavior.from(vp)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int,
                    ) {}

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float,
                    ) {}
                },
            )
            sheetBehavior = behavior

            with(img) {
                minScale = 0.3f
                maxScale = 5f
                // The custom minimum scale type makes the view honor minScale, so zoom ranges from
                // 0.3 to 5.
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            }
            creationCancel.onClick { releaseResources() }
        }

        // Every observer is bound to this activity's lifecycle. ShowResultBitmapAction receives
        // the processed result that setMode(0) requests, and a true saved value reaches
        // CloseWhenDoneAction.
        state.run {
            meshMode.observe(this@CopyActivity) { binding.mesh.setMeshMode(it) }
            locked.observe(this@CopyActivity) { binding.lock.isSelected = it }
            flashOn.observe(this@CopyActivity) { binding.flash.isSelected = it }
            sketchMatLive.observe(this@CopyActivity, ShowResultBitmapAction(this@CopyActivity))
            // A null result list is passed on as an empty list.
            styleResultsLive.observe(this@CopyActivity) { MeshRatioApplier(this@CopyActivity)(it.orEmpty()) }
            saved.observe(this@CopyActivity, CloseWhenDoneAction(this@CopyActivity))
        }

        state.run {
            val savedKey = MMKV.defaultMMKV().decodeString(StringCipher.decode("", ""))
            // A missing or unknown saved key falls back to MeshMode.DEFAULT.
            setMeshMode(MeshMode.values().firstOrNull { it.key == savedKey } ?: MeshMode.DEFAULT)
        }

        // The source image comes from a bitmap id, or else from a uri
        var loaded = false
        intent.extras?.let { extras ->
            val id = extras.getInt(bitmapIdExtra, -1)
            if (id != -1) {
                sourceBitmap = ResourceBitmapLoader(id).loadBitmap()
                sourceBitmap?.let { state.setSourceBitmap(it, imageProcessor) }
                loaded = sourceBitmap != null
            }
        }

        if (!loaded) {
            intent.extras?.let { extras ->
                val uri: Uri? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getParcelable(uriExtra, Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>(uriExtra) as? Uri
                    }
                uri?.let {
                    sourceBitmap = UriBitmapLoader(it).loadBitmap()
                    sourceBitmap?.let { bitmap -> state.setSourceBitmap(bitmap, imageProcessor) }
                }
            }
        }

        // The guide is shown by itself only on the first launch
        if (MMKV.defaultMMKV().decodeBool(firstLaunchKey, true)) {
            // The flag is written before the guide is shown; decodeBool defaults to true, so a
            // missing flag counts as a first launch.
            MMKV.defaultMMKV().encode(firstLaunchKey, false)
            showLoadingDialog()
        }
        // Written as true on every creation of this activity.
        MMKV.defaultMMKV().encode(copyOpenedKey, true)

        Tracker.logEvent(StringCipher.decode("", ""))
    }

    /**
     * Saves the chosen mode's key, updates the view model, and restarts the overlay-hiding job.
     */
    private fun onMeshSelected(mode: MeshMode) {
        MMKV.defaultMMKV().encode(StringCipher.decode("", ""), mode.key)
        state.setMeshMode(mode)
        meshJob?.cancel()
        meshJob = lifecycleScope.launch { hideOverlay(this@CopyActivity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.release()
    }

    /**
     * Clears keep-screen-on and pauses video; onResume adds the flag back.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoPlayer?.pause()
    }

    /**
     * After 200 ms, the screen flag and camera binding happen only if the activity is still
     * resumed. The listener runs on the main thread once the future completes, so get() does not
     * block. Each qualifying resume binds the camera again.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(200)
            // Keep the screen on and bind the camera only if still resumed after the delay
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                cameraProviderFuture.addListener(
                    { state.bindCamera(this@CopyActivity, cameraProviderFuture.get()) },
                    ContextCompat.getMainExecutor(this@CopyActivity),
                )
            }
        }
    }

    /**
     * Shows the preview container with the view that matches the media type. An image is decoded
     * from the uri path on the main thread, while a video gets a new, prepared ExoPlayer. The save
     * click logs an event, starts the save from the path on IO, and then calls releaseResources at
     * once without waiting for the save to finish.
     */
    override fun onMediaCaptured(
        type: MediaType,
        uri: Uri,
    ) {
        with(binding) {
            creationContainer.visibility = View.VISIBLE
            photo.isVisible = type == MediaType.IMAGE
            player.isVisible = type == MediaType.VIDEO
        }
        if (type == MediaType.IMAGE) {
            uri.path?.let {
                binding.photo.setImage(
                    ImageSource.bitmap(BitmapFactory.decodeFile(it)),
                )
            }
        }
        if (type == MediaType.VIDEO) {
            uri.path?.let { p ->
                val exoPlayer = ExoPlayer.Builder(this).build()
                exoPlayer.setMediaItem(MediaItem.Builder().setUri(Uri.fromFile(File(p))).build())
                exoPlayer.prepare()
                binding.player.player = exoPlayer
                videoPlayer = exoPlayer
            }
        }
        with(binding.creationSave) {
            onClick {
                if (type == MediaType.IMAGE) {
                    uri.path?.let { path ->
                        logEvent(StringCipher.decode("", ""))
                        lifecycleScope.launch(Dispatchers.IO) {
                            savePhoto(path)
                        }
                    }
                }
                if (type == MediaType.VIDEO) {
                    uri.path?.let { path ->
                        logEvent(StringCipher.decode("", ""))
                        lifecycleScope.launch(Dispatchers.IO) {
                            SaveVideoCoroutine(this@CopyActivity, path).run()
                        }
                    }
                }
                releaseResources()
            }
        }
    }

    /**
     * Has a fixed count of two pages. findFragment relies on FragmentStateAdapter tagging
     * fragments "f" plus the item id, which by default equals the position.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        fun findFragment(position: Int): Fragment? =
            this@CopyActivity.supportFragmentManager.findFragmentByTag("f" + position)

        override fun createFragment(position: Int): Fragment =
            if (position == 1) CameraTabFragment() else CopyTabFragment()

        override fun getItemCount(): Int = 2
    }
}
