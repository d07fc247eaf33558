/*
 * Runs coroutines on a HandlerDispatcher over a main-looper handler and advances that looper by
 * hand through Robolectric's shadow. A launched block waits until the looper idles. delay(1000)
 * resumes only after the full 1000 ms have passed. Cancelling a pending delay leaves no task
 * scheduled.
 */
package torleria

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlerDispatcherTest {
    private val scope = CoroutineScope(HandlerDispatcher(HandlerFactory.createHandler(Looper.getMainLooper())))

    @Test
    fun runsBlocksOnTheMainLooper() {
        var ran = false
        scope.launch { ran = true }
        assertFalse(ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    @Test
    fun resumesADelayWhenItsTimeComes() {
        var resumed = false
        scope.launch { delay(1000); resumed = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(resumed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(resumed)
    }

    @Test
    fun cancellingADelayRemovesItsResume() {
        val job = scope.launch { delay(1000) }
        // Idling first lets the coroutine start and schedule its delayed resume before the job is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // nextScheduledTaskTime is Duration.ZERO only when nothing is scheduled, so a resume still
        // posted would fail this check.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
