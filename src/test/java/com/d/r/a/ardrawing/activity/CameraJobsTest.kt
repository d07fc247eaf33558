/*
 * Tests of taking a picture: MainActivity's camera button, the CameraX screen CameraActivity with
 * flash, pinch zoom, lens switch and capture, and the result passed back to MainActivity and on to
 * CopyActivity. The tests also cover the refusal paths that open the app's settings page or the
 * photo prompt. Camera screens are built from the intent MainActivity started for a result, and
 * their results are fed back through receiveResult, so MainActivity's result handling runs as it
 * would on a device. Photos are counted as cache files with all-digit names. noAds resets the ad
 * config and the interstitial list and cache, all of them shared static state, after each test.
 */
package com.d.r.a.ardrawing.activity

import ads.AdDispatcher
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.d.r.a.ardrawing.activity.prompt.PhotoPermissionPromptActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lanreria.InterstitialAdDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class CameraJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // Blank key "" = false skips the SDK 33+ first-start request for a permission named "" (ads must be configured later).
    private fun home(): MainActivity {
        MMKV.defaultMMKV().encode("", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * Three seconds of looper time let a delayed launch run before the started intent is read; the
     * request intent is returned too, so more camera screens can be built from it and their
     * results answered.
     */
    private fun openCamera(main: MainActivity): Pair<Intent, CameraActivity> {
        main.findViewById<View>(R.id.camera_text)!!.performClick()
        idle(3)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, intent.component?.className)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        idle()
        return intent to camera
    }

    /**
     * Two fingers centred at x 500 move from a span of from to a span of to, the way
     * ScaleGestureDetector sees a pinch.
     */
    private fun pinch(view: View, from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun ev(action: Int, span: Float, n: Int, dt: Long): MotionEvent {
            // Pointer 0 sits at 500 minus half the span and pointer 1 at 500 plus half; with a
            // span of 200 they sit at 400 and 600, and with a span of 600 at 200 and 800.
            val coords = Array(n) { i -> MotionEvent.PointerCoords().apply { x = 500f + (if (i == 0) -span else span) / 2; y = 500f; pressure = 1f; size = 1f } }
            // Every event shares the down time t; its event time is t plus dt.
            return MotionEvent.obtain(t, t + dt, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, from, 1, 0))
        // The index 1, shifted into the action's pointer-index bits, marks the second finger going
        // down.
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from, 2, 10))
        // Ten moves widen the span by a tenth of the gap each time, 240, 280 and on to 600, at
        // times 30 to 210 ms.
        for (i in 1..10) view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, 2, 10L + 20 * i))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to, 2, 300))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, to, 1, 310))
    }

    @After
    fun noAds() {
        AdDispatcher.config = null
        InterstitialAdDispatcher.adList.clear()
        InterstitialAdDispatcher.interstitialCache.interstitialAd = null
    }

    private fun photoSize(uri: Uri): String {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds fills in only the size fields and decodes no pixels.
        BitmapFactory.decodeFile(uri.path, opts)
        return "${opts.outWidth}x${opts.outHeight}"
    }

    /**
     * Only names made up entirely of digits count, so other cache files are left out of the photo
     * count.
     */
    private fun photos() = app.cacheDir.list()!!.filter { it.all(Char::isDigit) }

    @Test
    fun photoFromCameraOpensTraceScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = home()
        // Ads configured after the home's start: their counters share the blank key "" with the permission flag.
        val conf = """{"uggg":9,"baga":9,"ar_camera_int":[{"aigik":3600}],"ar_main_ban":[{}]}"""
        runBlocking { AdDispatcher.applyConfig(Base64.encodeToString(conf.toByteArray(), Base64.NO_WRAP), false) }
        val (request, camera) = openCamera(main)
        val b = camera.bindings
        assertTrue(b.adContainer.getChildAt(0) is AdManagerAdView)
        assertTrue(b.gallery.isEnabled)
        b.flash.performClick()
        // One tap on flash sets the capture's flash mode to on.
        assertEquals(androidx.camera.core.ImageCapture.FLASH_MODE_ON, camera.imageCapture!!.flashMode)
        pinch(b.preview, 200f, 600f)
        // The span goes from 200 to 600, a scale of three, so the zoom ratio passes 2.
        assertTrue(camera.camera!!.cameraInfo.zoomState.value!!.zoomRatio > 2f)
        b.change.performClick()
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_FRONT, camera.lensFacing)
        val before = photos().size
        // Two quick taps give one photo: the second tap comes while the first capture is still
        // running.
        b.capture.performClick()
        b.capture.performClick()
        // Twenty rounds give 1 s of real time and 20 s of looper time for the capture to be saved.
        repeat(20) { Thread.sleep(50); idle() }
        assertTrue(camera.isFinishing)
        assertEquals(1, photos().size - before)
        val result = shadowOf(camera).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // Here the photo is 960 by 1280; under the w360dp-h640dp qualifiers of the other test it
        // comes out 720 by 1280.
        assertEquals("960x1280", photoSize(result.data!!))
        // The camera's result is fed to MainActivity as the answer to the original request, and
        // that answer leads on to CopyActivity.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        idle()
        val copy = shadowOf(app).nextStartedActivity
        assertEquals(CopyActivity::class.java.name, copy.component?.className)
        assertEquals(result.data, copy.getParcelableExtra<Uri>(""))
        // Now an interstitial is ready: it is shown (and used up), and the camera opens when it is dismissed.
        val ad = InterstitialAdDispatcher.interstitialCache.interstitialAd
        assertNotNull(ad)
        openCamera(main)
        assertNotSame(ad, InterstitialAdDispatcher.interstitialCache.interstitialAd)
    }

    // The system's answer to XXPermissions' request.
    private fun deny(main: MainActivity, permission: String) {
        main.fragmentManager.findFragmentByTag(XXPermissions.PermissionFragment::class.java.name)
            .onRequestPermissionsResult(1025, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
    }

    @Test
    fun wideScreenGalleryButtonAndRefusal() {
        // The qualifiers apply to every activity built after this call.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp")
        val main = home()
        main.findViewById<View>(R.id.camera_text)!!.performClick()
        idle()
        // Camera permission refused (and not to be asked again): the app's settings page opens.
        deny(main, Manifest.permission.CAMERA)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Once granted, the same button opens the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (request, camera) = openCamera(main)
        camera.bindings.capture.performClick()
        repeat(20) { Thread.sleep(50); idle() }
        assertEquals("720x1280", photoSize(shadowOf(camera).resultIntent.data!!))
        // A second camera screen answers the same request, this time through its gallery button.
        val other = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        idle()
        other.bindings.gallery.performClick()
        assertTrue(other.isFinishing)
        // That gallery result sends MainActivity down the album button's path.
        shadowOf(main).receiveResult(request, shadowOf(other).resultCode, shadowOf(other).resultIntent)
        idle()
        // The album button's path: the photo permission is named "", refused, so its prompt opens.
        deny(main, "")
        assertEquals(PhotoPermissionPromptActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        val back = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        // Back closes the camera with no photo.
        back.bindings.back.performClick()
        assertTrue(back.isFinishing)
    }
}
