package app.referrer

import kotlinx.coroutines.coroutineScope

/** Posts one JSON body to the analytics backend (retrying) and hands the response to onSuccess. */
internal suspend fun sendPayload(body: String, onSuccess: ((String) -> Unit)? = null) = coroutineScope {
    // A null response reaches onSuccess as an empty string.
    with(TbaPostCoroutine(body) { onSuccess?.invoke(it.orEmpty()) }) { post() }
}
