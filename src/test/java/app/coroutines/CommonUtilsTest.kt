/*
 * Tests CommonUtils helpers one at a time: codec strings, in-place list removal, routing an
 * uncaught exception, and small list accessors. The uncaught-handler test swaps in its own handler
 * on the current thread and puts the old one back in a finally block, so later tests keep the
 * original.
 */
package app.coroutines

import exceptions.ContextDiagnosticException
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    @Test
    fun avcCodecStringIsHex() {
        // Each of the three values is written as two uppercase hex digits: 100 as 64, 0 as 00 and
        // 31 as 1F.
        assertEquals("avc1.64001F", CommonUtils.avcCodecString(100, 0, 31))
    }

    @Test
    fun hevcCodecStringDropsTrailingZeroConstraints() {
        // The leading 1 shows as A before the second 1, the flags print in hex, the true flag puts
        // H before level 93, and of the bytes 90, 00, 01, 00 only the final zero is dropped.
        assertEquals(
            "hvc1.A1.60000000.H93.90.00.01",
            CommonUtils.hevcCodecString(1, true, 1, 0x60000000, intArrayOf(0x90, 0, 1, 0), 93)
        )
    }

    @Test
    fun removeMatchingFiltersTheTailAndCutsTheRange() {
        val list = mutableListOf(0, 1, 2, 3, 4, 5)
        // 0 stays even though it is even, because it lies before index 1, and 2 and 4 are removed.
        // The odd 1 is removed as well, so more goes than the predicate alone matches.
        CommonUtils.removeMatching(list, { (it as Int) % 2 == 0 }, 1, 3)
        assertEquals(listOf(0, 3, 5), list)
    }

    @Test
    fun handleUncaughtReachesTheThreadsHandlerWithTheContext() {
        val thread = Thread.currentThread()
        val old = thread.uncaughtExceptionHandler
        var caught: Throwable? = null
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught = e }
        val error = IllegalStateException()
        try {
            // With an empty context the error reaches the thread's own handler, and it gains
            // exactly one suppressed ContextDiagnosticException.
            CommonUtils.handleUncaught(EmptyCoroutineContext, error)
        } finally {
            thread.uncaughtExceptionHandler = old
        }
        assertSame(error, caught)
        assertTrue(error.suppressed.single() is ContextDiagnosticException)
    }

    @Test
    fun firstOrDefaultFallsBackWhenEmpty() {
        // On an empty list the default comes back.
        assertEquals("d", CommonUtils.firstOrDefault(ArrayList<Any>(), "d"))
    }

    @Test
    fun lastIsTheFinalElement() {
        assertEquals(2, CommonUtils.last(listOf(1, 2)))
    }

    @Test
    fun zzaFindsNoValue() {
        // A fresh instance answers zza(1) with null.
        assertNull(CommonUtils().zza(1))
    }
}
