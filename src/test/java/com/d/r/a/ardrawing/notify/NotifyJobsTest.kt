/*
 * Runs the app's notification scheduler under Robolectric and checks what it posts. Each test
 * hands NotifyDispatcher a JSON or object config. It then polls the shadow NotificationManager in
 * wall-clock time until the expected count appears or a deadline passes. After each test, every
 * child coroutine of the dispatcher's scope is cancelled, so a timer left over from one test
 * cannot post into the next. The tests cover the periodic reminder's content and tap intent, its
 * silence while the screen is off or notifications are disabled, the unlock receiver's delayed
 * notification, and the push service's declaration.
 */
package com.d.r.a.ardrawing.notify

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.d.r.a.ardrawing.service.FCMService
import kotlinx.coroutines.cancelChildren
import notification.NotifyAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenmenia.NotifyDispatcher

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class NotifyJobsTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stopTimers() = NotifyDispatcher.scope.coroutineContext.cancelChildren()

    // Waits (real time: the app's delays run on Dispatchers.IO) until `count` notifications are posted.
    private fun awaitPosted(count: Int, millis: Long): Int {
        // The deadline is in nanoseconds: a 15000 ms wait ends 15,000,000,000 ns after now.
        val end = System.nanoTime() + millis * 1_000_000
        // The loop stops once the count is reached or time runs out, and returns the size either
        // way, so callers assert on the count instead of relying on a timeout.
        while (manager.size() < count && System.nanoTime() < end) {
            // Idling the main looper runs anything the background jobs posted back to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return manager.size()
    }

    @Test
    fun periodicReminderPostsTheCustomNotification() {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(true)
        // With all three timing values at 0 or 1, the reminder is expected well within the
        // 15-second wait.
        NotifyDispatcher.applyConfig("""{"ar_push":1,"ar_time":{"time_fir":0,"time_ask":0,"time_up":1}}""")
        assertEquals(1, awaitPosted(1, 15000))
        val n = manager.getNotification(11323)
        assertEquals(app.getString(R.string.notify_desc_gallery_update), n.extras.getString("android.text"))
        assertNotNull(n.contentView)
        assertNotNull(n.bigContentView)
        // The PendingIntent's saved intent shows where a tap leads: MainActivity, with
        // NotifyAction.DEFAULT as an extra and FLAG_ACTIVITY_CLEAR_TASK set.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(ComponentName(app, MainActivity::class.java), tap.component)
        assertEquals(NotifyAction.DEFAULT, tap.getSerializableExtra(""))
        assertTrue(tap.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Blanked keys, separator and date pattern: the daily count never holds, so the cap (1) lets the next one through.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        NotifyDispatcher.applyConfig("""{"ar_push":1,"ar_time":{"time_fir":0,"time_ask":0,"time_up":1}}""")
        assertEquals(1, awaitPosted(1, 15000))
    }

    @Test
    fun periodicReminderWaitsWhileTheScreenIsOffOrNotificationsAreDisabled() {
        // The device is non-interactive here, so the reminder must stay unposted for the whole
        // wait.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        NotifyDispatcher.applyConfig("""{"ar_push":1,"ar_time":{"time_fir":0,"time_ask":0,"time_up":5}}""")
        assertEquals(0, awaitPosted(1, 2500))
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(true)
        // The screen is back on, but the shadow manager reports notifications disabled, so nothing
        // may be posted now either; each condition alone holds the reminder back.
        manager.setNotificationsEnabled(false)
        NotifyDispatcher.applyConfig("""{"ar_push":1,"ar_time":{"time_fir":0,"time_ask":0,"time_up":5}}""")
        assertEquals(0, awaitPosted(1, 2500))
    }

    @Test
    fun unlockBroadcastNotifiesAfterItsDelay() {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(true)
        // The two waits below bracket the unlock delay: nothing may appear in the first 2 seconds,
        // and one notification must appear within the next 3.
        NotifyDispatcher.config = NotifyConfig(ar_push = 1, ar_unlock = NotifyConfigDetail(0, -1, 5))
        val receiver = (app as DRApplication).pushReceiver
        // Confirms the receiver is registered with the application for the intent the test sends,
        // not merely constructed.
        assertTrue(receiver in shadowOf(app).getReceiversForIntent(Intent("")))
        receiver.onReceive(app, Intent(""))
        assertEquals(0, awaitPosted(1, 2000))
        assertEquals(1, awaitPosted(1, 3000))
    }

    @Test
    fun pushServiceIsDeclaredAndStarts() {
        // getServiceInfo throws if FCMService is not declared in the manifest, so a non-null
        // result proves the declaration.
        assertNotNull(app.packageManager.getServiceInfo(ComponentName(app, FCMService::class.java), 0))
        // Runs onCreate and onStartCommand with flags 0 and start id 1, showing both entry points
        // complete without throwing.
        val service = Robolectric.buildService(FCMService::class.java).create().startCommand(0, 1).get()
        assertTrue(service is FCMService)
    }
}
