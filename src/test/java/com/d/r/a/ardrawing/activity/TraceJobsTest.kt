/*
 * Tests the copy screen, CopyActivity, under Robolectric. It covers opening a drawable or a
 * picture uri, the sketch and opacity controls, the mirror, the mesh, lock, flash and zoom, camera
 * photo and video capture, saving, the exit prompt with its interstitial, and the creation prompt.
 * Each open call builds a new screen and keeps its controller in a field, so a test can later
 * pause or destroy the latest screen. settle mixes real sleeps with looper runs so the sketch
 * thread and save coroutines finish. shown reads the bitmap a SubsamplingScaleImageView displays
 * through reflection. The one test that sets static interstitial state clears it in finally.
 */
package com.d.r.a.ardrawing.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import ads.AdDispatcher
import app.camera.CameraModeFragment
import app.concurrent.PhotoFragment
import app.opacity.OpacityFragment
import app.ui.controls.ControlsFragment
import copytab.CopyTabFragment
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import didr.CopyExitPromptDialog
import didr.CreationPromptDialog
import didr.TeachDialog
import io.github.zenvonia.DoodleContentProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lanreria.InterstitialAdPreloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ratio.RatioKind
import recordscreen.RecordScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class TraceJobsTest {
    /**
     * A getter, so each read returns the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by the given seconds, one by default, running every task due
     * in that span.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // Lets the sketch thread and the save coroutines run, with the main looper in between.
    private fun settle() = repeat(10) { Thread.sleep(100); idle() }

    /**
     * Reads the view's private field named bitmap, which is null when no image is loaded. A
     * renamed field in the library would make getDeclaredField throw.
     */
    private fun shown(view: SubsamplingScaleImageView) =
        SubsamplingScaleImageView::class.java.getDeclaredField("bitmap").apply { isAccessible = true }.get(view) as Bitmap?

    // As MainActivity and the album open it: the drawable id or the picture uri under the (blank) extra key.
    private fun open(extras: Bundle): CopyActivity {
        // The provider is registered before the activity is built, so the screen can use it during
        // setup.
        Robolectric.setupContentProvider(DoodleContentProvider::class.java)
        val intent = Intent(app, CopyActivity::class.java).putExtras(extras)
        // Overwrites the shared controller, so controller always refers to the screen opened most
        // recently.
        controller = Robolectric.buildActivity(CopyActivity::class.java, intent).setup().visible()
        // The screen is settled before it is returned, so the source and sketch bitmaps have
        // loaded.
        return controller.get().also { settle() }
    }

    /**
     * Reading it before any open call throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<CopyActivity>

    /**
     * Opens the cat drawing by its drawable id under the "" extra key.
     */
    private fun drawing() = open(Bundle().apply { putInt("", R.drawable.animals_cat_1) })

    // A picture whose left half is red and right half blue.
    private fun picture(): Uri {
        // The picture is 40 by 20 pixels. Pixels with x below 20 are red, so (0,0) is red and
        // (39,0) is blue.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
        val file = File(app.cacheDir, "picture.png")
        // Saved as PNG, which is lossless, so the exact colors survive decoding and the pixel
        // checks can compare them directly.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun camera(activity: CopyActivity): CameraModeFragment {
        // The camera tab click adds a CameraModeFragment, and single() requires exactly one.
        activity.binding.cameraTab.performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CameraModeFragment>().single()
    }

    @Test
    fun chosenPictureIsShownAndHelpOpens() {
        val activity = drawing()
        // A drawable id yields a loaded source bitmap that the image view displays.
        assertNotNull(activity.sourceBitmap)
        assertNotNull(shown(activity.binding.img))
        // The help dialog opens on first display.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<TeachDialog>().size)
        val uri = picture()
        val fromUri = open(Bundle().apply { putParcelable("", uri) })
        // A file uri is decoded at its own size, so the width is 40.
        assertEquals(40, fromUri.sourceBitmap!!.width)
        // The first-launch flag shares the blank key with the "opened" flag set to true, so the help opens every time.
        assertEquals(1, fromUri.supportFragmentManager.fragments.filterIsInstance<TeachDialog>().size)
        // A uri for a file that does not exist leaves both bitmaps null, but the screen stays
        // open.
        val missing = open(Bundle().apply { putParcelable("", Uri.fromFile(File(app.cacheDir, "none.png"))) })
        assertNull(missing.sourceBitmap)
        assertNull(shown(missing.binding.img))
        assertFalse(missing.isFinishing)
    }

    // Under legacy graphics a bitmap made through a matrix (the mirror) has no pixels to read.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun sketchFollowsSlidersAndMirrorFlipsThePicture() {
        val activity = open(Bundle().apply { putParcelable("", picture()) })
        // The trace tab opens on the sketch page (mode 0): the outline is computed and shown.
        val sketch = shown(activity.binding.img)!!
        // The sketch is a separate bitmap derived from the source, not the source itself.
        assertNotSame(activity.sourceBitmap, sketch)
        // ControlsFragment is nested one level down, inside a child fragment manager of the
        // activity's fragments.
        val controls = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ControlsFragment>().single()
        // A DPAD_RIGHT key press steps the SeekBar's progress up by its key increment, which fires
        // the change listener just as a drag would.
        controls.binding.maxLineWidthBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        settle()
        assertTrue(activity.state.maxLineWidth > 5f)
        // A new line width produces a freshly computed sketch bitmap.
        assertNotSame(sketch, shown(activity.binding.img))
        // The mirror flips the source left to right: pixel (0,0) turns from red to blue, and pixel
        // (39,0) from blue to red.
        activity.binding.mirror.performClick()
        settle()
        assertEquals(Color.BLUE, activity.sourceBitmap!!.getPixel(0, 0))
        assertEquals(Color.RED, activity.sourceBitmap!!.getPixel(39, 0))
        // The original page (mode 1) shows the picture itself; its slider sets the opacity.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<CopyTabFragment>().single()
        // This switches the page to mode 1, so the view now shows the mirrored source, which is
        // blue at (0,0).
        tab.requireView().findViewById<View>(R.id.video_text)!!.performClick()
        settle()
        assertEquals(Color.BLUE, shown(activity.binding.img)!!.getPixel(0, 0))
        val opacity = tab.childFragmentManager.fragments.filterIsInstance<OpacityFragment>().single()
        val bar = opacity.requireView().findViewById<SeekBar>(R.id.opacity_seek_bar)!!
        // Setting progress to 50 and then one key step gives 51. The expected alpha of 0.51 is
        // progress divided by 100.
        bar.progress = 50
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(0.51f, activity.binding.img.alpha, 0.001f)
        // The sketch thread (its name is blank) ends with the screen.
        fun sketchThreads() = Thread.getAllStackTraces().keys.count { it.isDaemon && it.isAlive && it.name == "" }
        // Daemon threads with the blank name are counted before the screen is destroyed.
        val threads = sketchThreads()
        controller.pause().stop().destroy()
        // Gives the sketch thread time to exit after destroy before the threads are counted again.
        Thread.sleep(300)
        assertEquals(threads - 1, sketchThreads())
    }

    @Test
    fun meshLockFlashZoomAndTabs() {
        val activity = drawing()
        val b = activity.binding
        // The first grid click leaves the mesh settings list hidden, and the second shows it.
        b.grid.performClick()
        assertEquals(View.GONE, b.meshSettingRv.visibility)
        b.grid.performClick()
        assertEquals(View.VISIBLE, b.meshSettingRv.visibility)
        // The ratio option in row 1 sets the mesh to SQUARE.
        b.meshSettingRv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ratios)!!.performClick()
        idle()
        assertEquals(RatioKind.SQUARE, b.mesh.meshRatio)
        // Within three seconds the settings list hides itself.
        idle(3)
        assertEquals(View.GONE, b.meshSettingRv.visibility)
        // The chosen mesh is kept for the next opening.
        assertEquals(RatioKind.SQUARE, drawing().binding.mesh.meshRatio)

        b.lock.performClick()
        assertTrue(b.lock.isSelected)
        // While locked, the camera tab click and the back press change nothing. The pager stays on
        // page 0, a lock toast is shown and no exit prompt opens.
        b.cameraTab.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, b.vp.currentItem)
        assertEquals(activity.getString(R.string.lock_exit_prompt), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is CopyExitPromptDialog })
        b.lock.performClick()
        // The flash button turns the camera torch on, so the torch state reads 1.
        b.flash.performClick()
        assertTrue(b.flash.isSelected)
        assertEquals(1, activity.session!!.getInfo().torchState.value)
        b.focus.performClick()
        assertEquals(View.VISIBLE, b.focusSettingContainer.visibility)
        // Setting zoom progress to 50 gives a linear zoom of 0.5.
        b.focusSeekBar.progress = 50
        assertEquals(0.5f, activity.session!!.getInfo().zoomState.value!!.linearZoom)
        // Once unlocked, the camera tab click moves the pager to page 1.
        b.cameraTab.performClick()
        idle()
        assertEquals(1, b.vp.currentItem)
        assertTrue(b.cameraTab.isSelected)
    }

    @Test
    fun photoIsPreviewedAndSavingFailsOnTheBlankName() {
        val activity = drawing()
        // The photo page is nested inside the camera fragment's child fragment manager.
        val photoPage = camera(activity).childFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        photoPage.requireView().findViewById<View>(R.id.capture_button)!!.performClick()
        settle()
        val b = activity.binding
        // A captured photo opens the preview container with the picture loaded.
        assertEquals(View.VISIBLE, b.creationContainer.visibility)
        assertNotNull(shown(b.photo))
        // Cancel hides the preview and clears its bitmap.
        b.creationCancel.performClick()
        assertEquals(View.GONE, b.creationContainer.visibility)
        assertNull(shown(b.photo))
        photoPage.requireView().findViewById<View>(R.id.capture_button)!!.performClick()
        settle()
        // The files folder contents are recorded first, so the test can show that the failed save
        // adds no file.
        val before = activity.filesDir.list()!!.toSet()
        b.creationSave.performClick()
        settle()
        // Folder, date pattern and extension are blank: the target is the files folder itself, which exists.
        assertEquals(activity.getString(R.string.operation_failed_text), ShadowToast.getTextOfLatestToast())
        assertEquals(before, activity.filesDir.list()!!.toSet())
        // The preview closes even though the save failed.
        assertEquals(View.GONE, b.creationContainer.visibility)
    }

    @Test
    fun leavingThePhotoPageCancelsItsPendingPhoto() {
        val activity = drawing()
        val cameraTab = camera(activity)
        // The page is looked up again on each call, so the test reads whichever PhotoFragment is
        // currently attached.
        fun photoPage() = cameraTab.childFragmentManager.fragments.filterIsInstance<PhotoFragment>().single()
        photoPage().requireView().findViewById<View>(R.id.capture_button)!!.performClick()
        // The request is pending right after the click, before any settle lets it complete.
        assertNotNull(photoPage().pendingRequest)
        // To the video page: the photo is cancelled and never previewed.
        cameraTab.binding.videoText.performClick()
        assertNull(photoPage().pendingRequest)
        // Even after settling, the cancelled capture produces no preview.
        settle()
        assertEquals(View.GONE, activity.binding.creationContainer.visibility)
        // To the copy tab: the same.
        cameraTab.binding.subtitleText.performClick()
        idle()
        val page = photoPage()
        page.requireView().findViewById<View>(R.id.capture_button)!!.performClick()
        assertNotNull(page.pendingRequest)
        activity.binding.copyTab.performClick()
        assertNull(page.pendingRequest)
    }

    @Test
    fun videoIsRecordedPreviewedAndSavingFails() {
        val activity = drawing()
        val cameraTab = camera(activity)
        cameraTab.binding.videoText.performClick()
        idle()
        val record = cameraTab.childFragmentManager.fragments.filterIsInstance<RecordScreen>().single()
        // After three seconds of looper time the overlay is shown and the timer reads 00:02.
        record.binding.recordButton.performClick()
        idle(3)
        assertEquals(View.VISIBLE, record.binding.overlayView.visibility)
        assertEquals("00:02", record.binding.titleText.text.toString())
        // The second press stops recording. It drops the handle, hides the overlay and shows the
        // player preview.
        record.binding.recordButton.performClick()
        idle()
        assertEquals(View.GONE, record.binding.overlayView.visibility)
        assertNull(record.recordingHandle)
        assertEquals(View.VISIBLE, activity.binding.player.visibility)
        // Saving the recorded video fails with the same toast as the photo save.
        activity.binding.creationSave.performClick()
        settle()
        assertEquals(activity.getString(R.string.operation_failed_text), ShadowToast.getTextOfLatestToast())
        // Stopped while the screen is paused: the video is saved straight away, and fails the same way.
        ShadowToast.reset()
        record.binding.recordButton.performClick()
        idle()
        // Recording is started, then the screen is paused before the stop press.
        controller.pause()
        record.binding.recordButton.performClick()
        settle()
        assertEquals(activity.getString(R.string.operation_failed_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitPromptCancelsExitsAndShowsAReadyInterstitial() {
        val activity = drawing()
        // A back press opens the exit prompt. Cancel dismisses it and the screen stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        var dialog = activity.supportFragmentManager.fragments.filterIsInstance<CopyExitPromptDialog>().single()
        dialog.requireView().findViewById<View>(R.id.cancel)!!.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog = activity.supportFragmentManager.fragments.filterIsInstance<CopyExitPromptDialog>().single()
        // Exit finishes the screen when no interstitial is ready.
        dialog.requireView().findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(activity.isFinishing)

        // A config with a single interstitial unit for the back placement.
        val config = """{"ar_detail_back_int":[{"iploh":"x","aigik":3600,"popip":1}]}"""
        runBlocking { AdDispatcher.applyConfig(Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP), false) }
        // The finally block clears the static config, the queue and the held ad, so a failure here
        // cannot leak a ready interstitial into other tests.
        try { exitWithReadyInterstitial() } finally {
            AdDispatcher.config = null
            InterstitialAdPreloader.adQueue.clear()
            InterstitialAdPreloader.state.interstitialAd = null
        }
    }

    private fun exitWithReadyInterstitial() {
        val other = drawing()
        // The preload fills the held interstitial after one looper pass.
        InterstitialAdPreloader.preload(other)
        idle()
        val ad = InterstitialAdPreloader.state.interstitialAd
        assertNotNull(ad)
        other.onBackPressedDispatcher.onBackPressed()
        idle()
        other.supportFragmentManager.fragments.filterIsInstance<CopyExitPromptDialog>().single()
            .requireView().findViewById<View>(R.id.exit)!!.performClick()
        // Two seconds lets the ad show and close, and a new preload begin.
        idle(2)
        // The ad was shown (and a new one asked for); once it is closed the screen finishes.
        assertNotSame(ad, InterstitialAdPreloader.state.interstitialAd)
        assertTrue(other.isFinishing)
    }

    @Test
    fun savedCreationPromptSharesTheBlankPath() {
        val activity = drawing()
        // The picture uri is passed with an empty ratio name.
        activity.showPreviewDialog(picture(), "")
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CreationPromptDialog>().single()
        // Path and ratio name share the blank argument key: the path read back is "", a file outside the shared roots.
        assertEquals("", dialog.requireArguments().getString(CreationPromptDialog.ARG_PREVIEW_URL))
        // The share click lets the IllegalArgumentException escape from performClick.
        assertThrows(IllegalArgumentException::class.java) {
            dialog.requireView().findViewById<View>(R.id.share)!!.performClick()
        }
    }
}
