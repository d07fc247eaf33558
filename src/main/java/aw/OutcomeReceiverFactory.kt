package aw

import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

/**
 * Creates a new [ContinuationOutcomeReceiver] for a given [continuation].
 */
@RequiresApi(Build.VERSION_CODES.S)
internal fun <R> createOutcomeReceiver(
    continuation: Continuation<R>
) = ContinuationOutcomeReceiver<R, Throwable>(continuation)
