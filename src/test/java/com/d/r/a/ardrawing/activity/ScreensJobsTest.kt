/*
 * Tests settings-page actions and several standalone screens under Robolectric: language choice,
 * rating, the policy web page, share, subscription and the photo-permission prompt. Most tests
 * click a view and then inspect the next started intent or check whether the activity is
 * finishing. The settings helper first writes the first-start flag so MainActivity's setup does
 * not throw, then switches the home to page 1. Tests that touch the billing service reset it in a
 * finally block, because the flag it controls is static.
 */
package com.d.r.a.ardrawing.activity

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import billing.Premium
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.language.LanguageActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.d.r.a.ardrawing.activity.prompt.PhotoPermissionPromptActivity
import com.d.r.a.ardrawing.activity.subscribe.SubscribeActivity
import com.d.r.a.ardrawing.activity.web.WebActivity
import com.google.android.gms.internal.play_billing.zzs
import com.tencent.mmkv.MMKV
import didr.RatingDialog
import io.github.zenvonia.DoodleContentProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class ScreensJobsTest {
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper by the given number of seconds, one by default, running every task
     * due in that time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // The home with its settings page in front.
    // The blank key "" is also the first-start notification-permission flag; false skips the request for "" (SDK 33+ throws).
    private fun settings(): MainActivity {
        MMKV.defaultMMKV().encode("", false)
        // Built without visible(); performClick still runs the click listeners on the detached
        // views.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 is the settings page, as the helper's own comment states.
        main.selectPage(1)
        idle()
        return main
    }

    @Test
    fun languageChoiceIsStoredAndRestarts() {
        // Registered before the activity is built, so the provider already exists when
        // LanguageActivity's setup runs.
        Robolectric.setupContentProvider(DoodleContentProvider::class.java)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().visible().get()
        idle()
        val rv = activity.binding.rv
        // The list offers eight languages.
        assertEquals(8, rv.adapter!!.itemCount)
        // Forces a measure and layout pass at a fixed 1080 by 1920 size, so the rows get view
        // holders bound to positions.
        fun layout() {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
        }
        layout()
        // A row tapped after the list is replaced, before the next layout, has no position: nothing happens.
        val stale = rv.findViewHolderForAdapterPosition(1)!!.itemView
        // Submits a copy of the current list with an empty callback. Until the next layout, the
        // old row's holder no longer reports a position.
        activity.adapter.data.submit(activity.adapter.data.list.toList()) {}
        stale.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        layout()
        // After re-layout, row 1 is a TextView showing the Chinese language label.
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals(activity.getString(R.string.language_zh), row.text.toString())
        row.performClick()
        // The language code is blanked: the stored value is "".
        assertEquals(activity.adapter.data.list[1].code, MMKV.defaultMMKV().decodeString(""))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, next.component?.className)
        // The restart clears the whole task and begins again at LaunchActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // The language screen finishes itself after starting the restart.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateFromSettingsShowsDialogAndTakesTheRating() {
        val main = settings()
        main.findViewById<View>(R.id.rate)!!.performClick()
        idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RatingDialog>().single()
        val view = dialog.requireView()
        // Setting the bar's rating fires its listener, which copies the value into main.rating.
        view.findViewById<AppCompatRatingBar>(R.id.ratingbar)!!.rating = 5f
        assertEquals(5f, main.rating)
        // The evaluate button dismisses the dialog, which is then no longer added.
        view.findViewById<View>(R.id.evaluate)!!.performClick()
        idle()
        assertFalse(dialog.isAdded)
        // No review info is present, so the in-app review flow has nothing to launch.
        assertEquals(null, main.reviewInfo)
        // No review info (service absent), so onComplete returns early; the blank key reads true from showRatingDialog.
        assertTrue(MMKV.defaultMMKV().decodeBool(MainActivity.reviewPromptKey, false))
        // The premium flag has a key of its own: the rating's write under the blank key leaves it off.
        assertFalse(Premium.isPremium())
    }

    @Test
    fun policyPageShowsWebViewAndCloses() {
        val main = settings()
        // The policy entry starts WebActivity, and this test then builds that screen from the same
        // intent so its extras apply.
        main.findViewById<View>(R.id.privacy_policy)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(main.getString(R.string.privacy_policy_text), web.binding.titleText.text.toString())
        // The web view's last loaded URL is the empty string.
        assertEquals("", shadowOf(web.binding.webView as WebView).lastLoadedUrl)
        // The title image acts as the close button.
        web.binding.image.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun shareStartsChooserAroundSend() {
        val main = settings()
        main.findViewById<View>(R.id.share)!!.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The real send intent sits inside the chooser under EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(send)
        // The action, type and text are blanked; only the package name is left in the text.
        assertEquals("", send!!.action)
        assertEquals(main.packageName, send.getStringExtra(""))
    }

    @Test
    fun subscribeSetsPremiumOnlyWhenPaid() {
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // With the default unpaid billing answer, the purchase attempt leaves the flag off and the
        // screen open.
        activity.findViewById<View>(R.id.subscribe_button)!!.performClick()
        // Real sleeps between looper runs let billing callbacks delivered off the main thread
        // arrive.
        repeat(20) { Thread.sleep(50); idle() }
        assertFalse(Premium.isPremium())
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(activity.isFinishing)
        // Only a paid answer from the billing service sets the flag.
        zzs.setPaid(true)
        try {
            val paid = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
            paid.findViewById<View>(R.id.subscribe_button)!!.performClick()
            repeat(20) { Thread.sleep(50); idle() }
            assertTrue(Premium.isPremium())
            assertTrue(paid.isFinishing)
        } finally {
            zzs.setPaid(false)
        }
    }

    @Test
    fun photoPromptOpensAppSettings() {
        val activity = Robolectric.buildActivity(PhotoPermissionPromptActivity::class.java).setup().get()
        // The settings button opens this app's details page in system settings, addressed by a
        // package: URI, and then finishes.
        activity.findViewById<View>(R.id.settings_button)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:" + activity.packageName, next.dataString)
        assertTrue(activity.isFinishing)
        val other = Robolectric.buildActivity(PhotoPermissionPromptActivity::class.java).setup().get()
        // The close button finishes a second prompt screen without starting anything.
        other.findViewById<View>(R.id.close_button)!!.performClick()
        assertTrue(other.isFinishing)
    }
}
