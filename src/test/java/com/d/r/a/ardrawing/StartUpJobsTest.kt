/*
 * Robolectric tests, run under DRApplication, of startup work: what the application stores and
 * wires up on creation, the splash and guide screens, the finishing of stopped screens from
 * outside the app, and the splash shown on return from the background. Each test builds activities
 * through Robolectric controllers and drives the main looper by hand, so posted work runs only
 * when idle or idleFor is called. Where a test waits on a delay, it sleeps on the real clock
 * before idling, because that sleep does not move the looper's clock. Only
 * returnFromBackgroundShowsTheSplash calls startProcess, which makes the process lifecycle live
 * for that test.
 */
package com.d.r.a.ardrawing

import android.app.Activity
import android.os.Looper
import app.referrer.AnalyticsConfig
import com.d.r.a.ardrawing.activity.creation.CreationActivity
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringDecoder
import zenmenia.NotifyDispatcher

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class StartUpJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as DRApplication

    @Test
    fun startUpStoresIdAndFirstLaunchTimeAndSetsUpNotifications() {
        // No activity is built here, so every check reads only what the application's own creation
        // left behind.
        assertFalse(AnalyticsConfig.deviceId.isNullOrBlank())
        // MMKV's decodeLong gives 0 for a key it does not hold, so a positive value shows a launch
        // time was written.
        val firstLaunch = MMKV.defaultMMKV().decodeLong(StringDecoder.decode("", ""))
        assertTrue(firstLaunch > 0)
        // assertSame requires this exact application instance, not merely some context.
        assertSame(app, NotifyDispatcher.application)
        assertNotNull(NotifyDispatcher.notificationManager)
        assertNotNull(NotifyDispatcher.powerManager)
    }

    @Test
    fun backClosesTheSplash() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Back goes through the dispatcher, which is the path a system back press takes, so any
        // callback LaunchActivity registers there runs.
        launch.onBackPressedDispatcher.onBackPressed()
        assertTrue(launch.isFinishing)
    }

    // Only screens outside the app (such as an ad network's) are not BaseAdActivity.
    @Test
    fun stoppedNonAdScreenIsFinishedAfterItsDelay() {
        val outside = Robolectric.buildActivity(Activity::class.java).setup()
        val own = Robolectric.buildActivity(CreationActivity::class.java).setup()
        // The app's own screen is stopped first, so the order of stopping does not decide which
        // screen gets finished.
        own.pause().stop()
        outside.pause().stop()
        // The looper runs only work that is already due, so the 1.5 s gap has to pass on the real
        // clock.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(outside.get().isFinishing)
        // CreationActivity is one of the app's own screens, so stopping it leaves it open.
        assertFalse(own.get().isFinishing)
    }

    @Test
    fun nonAdScreenBackBeforeTheDelayStays() {
        val outside = Robolectric.buildActivity(Activity::class.java).setup()
        // Started and resumed again before the delay has passed, so its pending finish must not
        // take effect.
        outside.pause().stop().start().resume()
        // One covered by a screen that resumes before it stops stays too.
        val covered = Robolectric.buildActivity(Activity::class.java).setup()
        // Built without resume, so the lifecycle can follow the system's order: the old screen
        // pauses, the new one resumes, and then the old one stops.
        val next = Robolectric.buildActivity(Activity::class.java).create().start()
        covered.pause()
        next.resume()
        covered.stop()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(outside.get().isFinishing)
        assertFalse(covered.get().isFinishing)
    }

    // The process lifecycle: reminders pause while a screen is shown; back after more than 1 s away brings the splash.
    @Test
    fun returnFromBackgroundShowsTheSplash() {
        startProcess()
        val screen = Robolectric.buildActivity(CreationActivity::class.java).setup()
        // While any screen is started, the process lifecycle is started, and reminders are held
        // back.
        assertTrue(NotifyDispatcher.paused)
        screen.pause().stop()
        // 800 ms of looper time covers the short delay ProcessLifecycleOwner waits before it
        // reports the process as stopped.
        idle(Duration.ofMillis(800))
        assertFalse(NotifyDispatcher.paused)
        screen.restart().resume()
        Thread.sleep(1500)
        idle(Duration.ZERO)
        // The screen was resumed right after the process stopped, so the real time away is far
        // under a second and no splash is started.
        assertNull(shadowOf(app).nextStartedActivity)
        screen.pause().stop()
        idle(Duration.ofMillis(800))
        // This time the 1.5 s of real sleep falls between stop and restart, so the time away is
        // over a second.
        Thread.sleep(1500)
        idle(Duration.ZERO)
        screen.restart().resume()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, intent.component?.className)
        // The splash intent carries a true flag that the plain cold start in ColdStartTest does
        // not set.
        assertTrue(intent.getBooleanExtra(StringDecoder.decode("", ""), false))
        val splash = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        idle(Duration.ofSeconds(3))
        assertTrue(splash.get().isFinishing)
        // Opened with that flag, the splash finishes after its wait without starting a further
        // screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // Everything is torn down and idled so that the next test's process starts from the
        // background.
        splash.pause().stop().destroy()
        screen.pause().stop().destroy()
        idle(Duration.ofSeconds(1))
    }

    /**
     * idleFor moves the looper's fake clock forward and runs what falls due; Duration.ZERO runs
     * only what is already due.
     */
    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    @Test
    fun guidePagesWithNextAndTheLastOpensMain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // Two taps step pages 0 to 1 to 2; the third, on the last page, opens MainActivity and
        // closes the guide.
        guide.binding.nextButton.performClick()
        assertEquals(1, guide.binding.viewPager.currentItem)
        guide.binding.nextButton.performClick()
        assertEquals(2, guide.binding.viewPager.currentItem)
        guide.binding.nextButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(guide.isFinishing)
    }
}
