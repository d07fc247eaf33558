/*
 * Tests the DurationConverter helpers. requireNotNegative throws IllegalArgumentException on a
 * negative value. Durations are packed into a Long whose lowest bit tells nanoseconds (0) from
 * milliseconds (1). onCompleted(true) turns on a feature flag. dispatchResume resumes a
 * continuation with a task's state; in mode true it does so between a thread-context element's
 * update and restore. Recorder and task are small fakes for the dispatch tests.
 */
package time.dispatch

import adgr.DispatchedContinuation
import app.dispatch.Task
import kotlin.time.DurationUnit
import kotlinx.coroutines.ThreadContextElement
import ririddwwa.ResumableContinuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DurationConverterTest {
    @Test
    fun requireNotNegativeRejectsNegatives() {
        assertThrows(IllegalArgumentException::class.java) { DurationConverter.requireNotNegative(-1, "n") }
    }

    @Test
    fun convertLongToDurationPacksNanosOrClampedMillis() {
        // 2 s is 2,000,000,000 ns, which fits. It is shifted left once and leaves the low bit 0
        // for nanoseconds.
        assertEquals(2_000_000_000L shl 1, DurationConverter.convertLongToDuration(2, DurationUnit.SECONDS))
        // Long.MAX_VALUE days overflows even in milliseconds, so the value is clamped to
        // Long.MAX_VALUE / 2 ms, the largest that survives the shift, and the low bit is set to 1.
        assertEquals(((Long.MAX_VALUE / 2) shl 1) or 1, DurationConverter.convertLongToDuration(Long.MAX_VALUE, DurationUnit.DAYS))
    }

    @Test
    fun convertIntToDurationPacksLargeUnitsAsNanosWhenTheyFit() {
        // 1 minute is 60,000,000,000 ns, well inside the nanosecond range, so it stays in
        // nanosecond form even though the unit is large.
        assertEquals(60_000_000_000L shl 1, DurationConverter.convertIntToDuration(1, DurationUnit.MINUTES))
    }

    @Test
    fun packDurationMarksMillis() {
        // 3 ms packs as (3 shl 1) or 1 = 7.
        assertEquals(7L, DurationConverter.packDuration(3))
    }

    @Test
    fun onCompletedSetsTheFeatureFlagWhenReady() {
        DurationConverter.onCompleted(true)
        assertTrue(rnnwgwr.FeatureFlag.enabled)
    }

    /**
     * Keeps every result passed to resumeWith, in call order, so the test can compare the whole
     * sequence.
     */
    private class Recorder(override val context: CoroutineContext) : ResumableContinuation<Any?> {
        val results = ArrayList<Any?>()
        override fun resumeWith(result: Any?) {
            results.add(result)
        }
    }

    /**
     * A task that does nothing when run and whose rdnrgia returns the given state, which
     * dispatchResume reads as the outcome.
     */
    private fun task(state: Any?) = object : Task<Any?>() {
        override fun run() {}
        override fun rdnrgia(): Any? = state
    }

    @Test
    fun dispatchResumeResumesWithTheValueOrTheFailure() {
        val continuation = Recorder(EmptyCoroutineContext)
        val error = IllegalStateException()
        DurationConverter.dispatchResume(task("v"), continuation, false)
        DurationConverter.dispatchResume(task(error), continuation, false)
        // A plain state resumes as the bare value "v", while a Throwable state arrives wrapped as
        // Result.failure.
        assertEquals(listOf("v", Result.failure<Any?>(error)), continuation.results)
    }

    @Test
    fun dispatchResumeInModeRunsInsideTheThreadContext() {
        val log = ArrayList<String>()
        // update logs and hands back "old" as the saved state; restore logs whatever state it
        // receives, so the log shows the saved state coming back.
        val element = object : AbstractCoroutineContextElement(Key), ThreadContextElement<String> {
            override fun updateThreadContext(context: CoroutineContext): String = "old".also { log.add("update") }
            override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
                log.add("restore $oldState")
            }
        }
        val delegate = object : ResumableContinuation<Any?> {
            override val context: CoroutineContext = element
            override fun resumeWith(result: Any?) {
                log.add("resume $result")
            }
        }
        DurationConverter.dispatchResume(task("v"), DispatchedContinuation(delegate, null), true)
        // The order update, resume, restore shows that the resume runs inside the element's thread
        // context, and that the state from update reaches restore.
        assertEquals(listOf("update", "resume v", "restore old"), log)
    }

    private object Key : CoroutineContext.Key<AbstractCoroutineContextElement>
}
