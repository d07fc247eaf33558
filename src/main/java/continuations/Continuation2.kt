package continuations

import kotlin.coroutines.CoroutineContext

/** A continuation resumed with a plain result value (kotlin Continuation with an unwrapped Result). */
interface Continuation2<in T> {
    /**
     * The context the resumed code runs in.
     */
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
