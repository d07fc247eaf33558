/*
 * Checks that the receiver from createOutcomeReceiver resumes its continuation with the first
 * outcome only. A result followed by an error leaves exactly one Result.success recorded.
 */
package aw

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutcomeReceiverTest {
    @Test
    fun firstOutcomeResumesTheContinuationOnce() {
        val results = ArrayList<Result<String>>()
        val receiver = createOutcomeReceiver(Continuation<String>(EmptyCoroutineContext) { results.add(it) })
        receiver.onResult("done")
        receiver.onError(IllegalStateException())
        assertEquals(listOf(Result.success("done")), results)
    }
}
