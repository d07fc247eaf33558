/*
 * Hosts a two-page home pager and sends its gallery, camera and copy actions through a permission
 * check, an optional interstitial ad and then the target screen. Gallery and camera clicks either
 * open the screen directly when ReviewGate is unlocked or go through navigateWithAd, which shows a
 * cached interstitial or preloads one and navigates at once. When an ad closes in the foreground,
 * onAdClosed stores the target in pendingPath and sets navigationRequested. The observer set up in
 * runStartup then calls handleDismiss to open that target. The rating dialog reports a score
 * through onProgress, and onComplete starts the Play review flow only for high scores.
 */
package com.d.r.a.ardrawing.activity.main

import access.ReviewGate
import ads.AnalyticsHelper as AdAnalytics
import ads.CodecSelector
import ads.BaseAdActivity
import ads.BaseAdActivity.Companion.runAdAction as showInterstitial
import app.referrer.AnalyticsConfig
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.painting.category.CategoryTabsFragment
import app.painting.category.OnSettingsActionListener
import com.applovin.impl.NotificationPermissionCallback
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.d.r.a.ardrawing.activity.prompt.PhotoPermissionPromptActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import telrerio.ImagePagerLayout
import notification.NotifyAction as LaunchAction
import home.ActivityResultHandler
import home.CameraPermissionAction
import home.CloseClickListener
import home.MainViewModel
import home.PageChangeCallback
import home.ReviewInfoListener
import home.PhotoPermissionAction
import home.UserClickListener
import home.ViewModelObserver
import lanreria.AdDismissListener
import ads.AdDispatcher as AdTracker
import lanreria.InterstitialAdPreloader as InterstitialAdQueue
import lanreria.InterstitialAdDispatcher as InterstitialCache
import lanreria.InterstitialShowAction
import interstitial.ResultListener
import io.github.tellerel.AlbumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.misc.ActivityLauncher as ActivityStarter
import media.AlbumConfig
import media.AlbumSession
import media.MediaItem
import media.AlbumRequest as PhotoPickerBuilder
import media.SelectionHolder as SelectionStore
import pickerfilter.MediaFilter
import picker.PickerContext as AlbumCallback
import didr.ProgressCallback
import didr.RatingDialog
import strings.StringDecoder
import events.EventLogger as CameraPermissionLog
import billing.ViewClickBinder
import settings.SettingsFragment as UserFragment

/**
 * Acts as its own ad-dismiss, settings-action, rating-progress and result listener, so the
 * dialogs, fragments and ad code call straight back into these methods.
 */
class MainActivity : BaseAdActivity(),
    AdDismissListener,
    OnSettingsActionListener,
    ProgressCallback,
    ResultListener {
    val viewModel: MainViewModel by viewModels()
    /**
     * Target name of an ad-gated navigation; onAdClosed sets it and handleDismiss matches it
     * against the same names navigateWithAd uses.
     */
    var pendingPath: String? = null
    /**
     * Kept across the camera permission request so that the grant callback can still read the
     * chosen index in launchCopyActivity.
     */
    var pendingCopyIndex: Int? = null

    var reviewManager: ReviewManager? = null
    /**
     * onComplete returns early while this is null, so no review flow can start before a ReviewInfo
     * is stored here.
     */
    var reviewInfo: ReviewInfo? = null
    var ratingDialog: RatingDialog? = null
    /**
     * Last score from onProgress; onComplete compares it with 4.5.
     */
    var rating = 0f
    lateinit var binding: ImagePagerLayout

    /**
     * Shared launcher for the camera and permission-prompt screens; their results all go to
     * ActivityResultHandler.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    lateinit var pagerAdapter: MainPagerAdapter

    class MainPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        /**
         * Exactly two pages, so selectPage positions must be 0 or 1.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            // Position 1 is the settings page; every other position builds the category tabs.
            return if (position == 1) UserFragment() else CategoryTabsFragment()
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
        val permissionRequestedKey = StringDecoder.decode("", "")
        val launchedFromIntentKey = StringDecoder.decode("", "")
        val promptShownKey = StringDecoder.decode("", "")
        val reviewPromptKey = StringDecoder.decode("", "")
    }

    /**
     * The permission name depends on the SDK level, split at Android 13 (TIRAMISU), matching
     * requestPhotoPermission.
     */
    fun hasStoragePermission(): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        return XXPermissions.isGranted(this, permissions)
    }

    override fun onDismiss() {
        handleDismiss()
    }

    /**
     * With the permission held, the gate check runs at once; otherwise the same branch runs only
     * after a full grant.
     */
    override fun onGalleryClick() {
        val event_ = StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), event_)
        AdAnalytics.initAnalytics(AnalyticsConfig, event_).logEvent(Bundle(), event_)
        if (hasStoragePermission()) {
            if (ReviewGate.isUnlocked()) {
                openAlbum()
            } else {
                navigateWithAd(StringDecoder.decode("", ""))
            }
        } else {
            requestPhotoPermission {
                if (ReviewGate.isUnlocked()) {
                    openAlbum()
                } else {
                    navigateWithAd(StringDecoder.decode("", ""))
                }
            }
        }
    }

    override fun onCameraClick() {
        val event_ = StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), event_)
        AdAnalytics.initAnalytics(AnalyticsConfig, event_).logEvent(Bundle(), event_)
        // Same flow as the gallery click, but checked against the camera permission and ending in
        // openCamera.
        if (!XXPermissions.isGranted(this, camPermission)) {
            requestCameraPermission {
                if (ReviewGate.isUnlocked()) {
                    openCamera()
                } else {
                    navigateWithAd(StringDecoder.decode("", ""))
                }
            }
        } else {
            if (ReviewGate.isUnlocked()) {
                openCamera()
            } else {
                navigateWithAd(StringDecoder.decode("", ""))
            }
        }
    }

    fun requestPhotoPermission(action: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        val permissionRequest = XXPermissions.with(this).apply {
            permission(permissions)
            unchecked()
        }
        permissionRequest.request(object : OnPermissionCallback {
            override fun onGranted(list: MutableList<String>, allGranted: Boolean) {
                // A partial grant runs nothing, because the action needs every requested
                // permission.
                if (allGranted) action()
            }
            override fun onDenied(list: MutableList<String>, doNotAskAgain: Boolean) {
                // Any denial opens the explanation screen through the shared launcher, so its
                // result reaches ActivityResultHandler.
                launcher.launch(Intent(this@MainActivity, PhotoPermissionPromptActivity::class.java))
            }
        })
    }

    override fun onProgress(rating: Float) { this.rating = rating }

    fun openCamera() {
        viewModel.clearPending()
        launcher.launch(Intent(this, CameraActivity::class.java))
    }

    /**
     * With a valid cached ad, the ad action carries the target and navigation waits for
     * onAdClosed. Without one, an ad is preloaded for next time and the target opens now. A target
     * matching none of the names does nothing.
     */
    fun navigateWithAd(target: String) {
        AdTracker.logEvent(StringDecoder.decode("", ""))
        if (InterstitialCache.hasValidCache()) {
            showInterstitial(this, InterstitialShowAction(this, target))
        } else {
            InterstitialCache.preload(this)
            when (target) {
                StringDecoder.decode("", "") -> openCamera()
                StringDecoder.decode("", "") -> viewModel.clearPending()
                StringDecoder.decode("", "") -> openAlbum()
            }
        }
    }

    override fun onAdClosed(target: String?) {
        val app = application as? DRApplication
        // In the background, the target is dropped and only the application's ready flag is set;
        // in the foreground, the flag change triggers the observer from runStartup.
        if (app?.inBackground == true) {
            (application as? DRApplication)?.ready = true
        } else {
            pendingPath = target
            viewModel.navigationRequested.value = true
        }
    }

    override fun onComplete() {
        val info_ = reviewInfo ?: return
        // For example, 4.5 starts the review flow and 4.0 does nothing; the key is saved before
        // the flow starts.
        if (rating >= 4.5f) {
            MMKV.defaultMMKV().encode(reviewPromptKey, true)
            reviewManager?.launchReviewFlow(this, info_)
        }
    }

    fun requestCameraPermission(action: () -> Unit) {
        val permissionRequest = XXPermissions.with(this)
        permissionRequest.permission(camPermission)
        permissionRequest.unchecked()
        permissionRequest.request(object : OnPermissionCallback {
            override fun onGranted(list: MutableList<String>, allGranted: Boolean) {
                if (allGranted) action()
            }
            override fun onDenied(list: MutableList<String>, doNotAskAgain: Boolean) {
                // Only a permanent denial sends the user to the permission settings screen; an
                // ordinary denial is ignored.
                if (doNotAskAgain) XXPermissions.startPermissionActivity(this@MainActivity)
            }
        })
    }

    override fun onSettingsAction(index: Int?) {
        // A null index is ignored, and the index is saved before the permission request so the
        // grant callback can find it.
        if (index == null) return
        pendingCopyIndex = index
        if (XXPermissions.isGranted(this, camPermission)) {
            launchCopyActivity()
        } else {
            requestCameraPermission { launchCopyActivity() }
        }
    }

    fun launchCopyActivity() {
        // The index is read before clearPending runs, and nothing starts if it is null.
        val index = pendingCopyIndex
        viewModel.clearPending()
        if (index != null) {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""), index)
            ActivityStarter.start(this, CopyActivity::class.java, bundle, false, 12)
        }
    }

    // Switches the pager only when the requested page differs from the current one.
    fun selectPage(position: Int) {
        if (position != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    fun showRatingDialog() {
        val dialog = ratingDialog
        // A new dialog is created only when none exists or the old one is no longer added, so
        // repeated calls do not stack dialogs. Setting promptShownKey stops onResume from
        // scheduling the automatic prompt again.
        if (dialog == null || !dialog.isAdded) {
            RatingDialog().also { ratingDialog = it }
                .show(supportFragmentManager, StringDecoder.decode("", ""))
            MMKV.defaultMMKV().encode(promptShownKey, true)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ImagePagerLayout.inflate(layoutInflater)
            .also { binding = it }.run {
                pagerAdapter = MainPagerAdapter(this@MainActivity)
                setContentView(rootLayout)
                BaseAdActivity.applyInsets(contentLayout, viewPager)
                ViewClickBinder.setOnClick(closeButton, CloseClickListener(this@MainActivity))
                ViewClickBinder.setOnClick(userButton, UserClickListener(this@MainActivity))
                viewPager.apply {
                    adapter = pagerAdapter
                    registerOnPageChangeCallback(PageChangeCallback(this@MainActivity))
                    // Swiping is off, so pages change only through code such as selectPage.
                    isUserInputEnabled = false
                }
                viewModel.selectedTab.observe(this@MainActivity, ViewModelObserver(this@MainActivity))

                // Both ad caches start loading at creation, so navigateWithAd is more likely to
                // find a valid interstitial.
                InterstitialAdQueue.preload(this@MainActivity)
                InterstitialCache.preload(this@MainActivity)

                // Registered before the first start's permission launcher, so its key is the same in every instance
                launcher = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    ActivityResultHandler(this@MainActivity)
                )

                MMKV.defaultMMKV().run {
                    // The default of true makes the first launch request the permission. The flag
                    // is cleared before the request, so the request happens at most once per
                    // install.
                    if (decodeBool(permissionRequestedKey, true)) {
                        encode(permissionRequestedKey, false)
                        // Notification permission exists as a runtime permission only from Android
                        // 13, so it is requested there, and only when it is not already granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(
                                this@MainActivity, StringDecoder.decode("", "")) !=
                            PackageManager.PERMISSION_GRANTED) {
                            registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback())
                                .launch(StringDecoder.decode("", ""))
                        }
                    }
                }
                // Runs on the main thread because runStartup attaches a LiveData observer.
                lifecycleScope.launch(Dispatchers.Main) { this@MainActivity.runStartup() }
            }
    }

    override fun onResume() {
        val app = application as? DRApplication
        // A notification launch action is handled once per intent, and only after the application
        // reports no pending launch screen. The launchedFromIntentKey extra marks the intent as
        // used, so later resumes skip it.
        if (app != null && !app.isLaunchScreenPending()) {
            val intent_ = intent
            if (!intent_.getBooleanExtra(launchedFromIntentKey, false)) {
                val extras = intent_.extras
                if (extras != null) {
                    val key = StringDecoder.decode("", "")

                    @Suppress("DEPRECATION")
                    val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(key, LaunchAction::class.java)
                    } else {
                        extras.getSerializable(key) as? LaunchAction
                    }

                    if (action != null) {
                        intent_.putExtra(launchedFromIntentKey, true)

                        // Dispatch goes by enum position: 1 opens the album and 2 opens the
                        // camera, each asking for permission first; any other position does
                        // nothing, so reordering LaunchAction changes behaviour.
                        when (action.ordinal) {
                            1 -> if (hasStoragePermission()) openAlbum() else requestPhotoPermission(PhotoPermissionAction(this))
                            2 -> if (XXPermissions.isGranted(this, camPermission)) openCamera() else requestCameraPermission(CameraPermissionAction(this))
                        }
                    }
                }
            }
        }
        super.onResume()

        CameraPermissionLog.logEvent(StringDecoder.decode("", ""))

        // The automatic prompt needs the prompt never shown, a second stored flag set, and no
        // review manager yet, so it is scheduled at most once per activity instance.
        if (!MMKV.defaultMMKV().decodeBool(promptShownKey, false) && MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), false) && reviewManager == null) {
            initReview()
            lifecycleScope.launch { this@MainActivity.runPostResume() }
        }
    }

    fun openAlbum() {
        viewModel.clearPending()

        val builder = PhotoPickerBuilder(this)
        builder.filter = object : MediaFilter {
            // Videos are filtered out, and maxCount 1 limits the picker to a single image.
            override fun accept(item: MediaItem) = !item.isVideo
            override fun label() = StringDecoder.decode("", "")
        }
        builder.maxCount = 1
        val callback = AlbumCallback(this)
        // Picking cannot start without a configured image loader; it throws before any session
        // state is replaced.
        if (AlbumConfig.imageLoader == null) {
            throw IllegalArgumentException("")
        }
        // The picker reads its setup from these shared session fields, so they must be set before
        // AlbumActivity starts; each open also replaces the previous selection.
        AlbumSession.album = builder
        AlbumSession.pickerContext = callback
        AlbumSession.selection = SelectionStore()
        val contextRef = builder.contextRef
        // The album starts only if the builder's context reference still resolves; the reference
        // is cleared afterwards either way.
        if (contextRef != null) {
            val context = contextRef.get()
            if (context != null) {
                context.startActivity(Intent(context, AlbumActivity::class.java))
            }
            builder.contextRef = null
        }
        val event_ = StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), event_)
        AdAnalytics.initAnalytics(AnalyticsConfig, event_).logEvent(Bundle(), event_)
    }

    fun onPhotoPicked(uri: Uri?) {
        val event_ = StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), event_)
        AdAnalytics.initAnalytics(AnalyticsConfig, event_).logEvent(Bundle(), event_)
        // A null URI is only logged and opens nothing.
        uri?.let { safeUri ->
            ActivityStarter.start(
                this,
                CopyActivity::class.java,
                Bundle().apply {
                    putParcelable(StringDecoder.decode("", ""), safeUri)
                },
                false,
                12
            )
        }
    }

    fun initReview() {
        // The review info arrives later through ReviewInfoListener; the manager is stored at once,
        // so onRateRequested and onResume do not create a second one.
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener(ReviewInfoListener(this))
        reviewManager = manager
    }

    override fun onItemViewed(s: String?) {
        // Only the third segment of the split string becomes the key; a null string or fewer than
        // three segments stores nothing.
        val filteredKey = s?.run {
            split(StringDecoder.decode("", ""))
        }?.getOrNull(2) ?: return
        MMKV.mmkvWithID(StringDecoder.decode("", "")).encode(filteredKey, true)
    }

    override fun onRateRequested() {
        // The 500 ms delay gives the review request time to start, and the dialog shows only if
        // the activity is still resumed after the delay.
        if (reviewManager == null) initReview()
        lifecycleScope.launch {
            kotlinx.coroutines.delay(500)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showRatingDialog()
            }
        }
    }

    // Permission of the camera screen and of the copy screen's camera.
    val camPermission = Manifest.permission.CAMERA

    // Opens the screen that waited for an ad to close (the same targets as navigateWithAd).
    fun handleDismiss() {
        // The method returns unless a navigation was flagged, which keeps a plain ad dismissal
        // from opening a screen.
        if (viewModel.navigationRequested.value != true) return
        when (pendingPath) {
            StringDecoder.decode("", "") -> openCamera()
            StringDecoder.decode("", "") -> viewModel.clearPending()
            StringDecoder.decode("", "") -> openAlbum()
        }
    }

    // A navigation requested while an ad was up runs once the home is started again.
    suspend fun runStartup() {
        // The observer is tied to this activity's lifecycle, so a flag set while stopped is
        // handled after the activity starts again.
        viewModel.navigationRequested.observe(this) { if (it) handleDismiss() }
    }

    // The automatic rating prompt, shown if the home is still in front.
    suspend fun runPostResume() {
        kotlinx.coroutines.delay(500)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showRatingDialog()
        }
    }
}
