package ririddwwa

import kotlin.coroutines.CoroutineContext

/** A continuation (kotlin Continuation): [adrwr] resumes it with a value or a failed Result. */
interface nrdaa_2<in T> {
    val context: CoroutineContext

    fun adrwr(result: Any?)
}
