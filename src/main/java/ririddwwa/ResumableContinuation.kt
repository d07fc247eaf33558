package ririddwwa

import kotlin.coroutines.CoroutineContext

/** A continuation (kotlin Continuation): [resumeWith] resumes it with a value or a failed Result. */
interface ResumableContinuation<in T> {
    val context: CoroutineContext

    /**
     * Takes either a plain value or a failed Result, hence Any?.
     */
    fun resumeWith(result: Any?)
}
