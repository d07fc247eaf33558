/*
 * Bridges a platform OutcomeReceiver callback to a suspended coroutine, resuming it with either
 * the result or the error. The class is itself the AtomicBoolean flag, and compareAndSet lets only
 * the first callback resume, because resuming a continuation twice throws.
 */
package aw

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * This will be invoked by the platform, and will make the coroutine return.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {

    override fun onResult(result: R) {
        // Any later result or error is ignored.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    /**
     * Reports whether an outcome has arrived yet.
     */
    override fun toString(): String =
        "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
