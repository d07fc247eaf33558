/*
 * Encodes a duration into one Long whose low bit tells the form: 0 means nanoseconds shifted left
 * by one, 1 means milliseconds shifted left by one. Int inputs with units up to seconds go
 * straight to nanoseconds, and everything else goes through the Long path, which picks the form by
 * range. The object also sets a feature flag on completion and resumes continuations with a
 * dispatched task's outcome.
 */
package time.dispatch

import adgr.DispatchedContinuation
import adgr.ThreadContext
import com.facebook.internal.FeatureManager
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import app.dispatch.Task as rgingg_2
import app.dispatch.UndispatchedCoroutine
import app.dispatch.CoroutineContexts
import rnnwgwr.FeatureFlag
import util.KotlinHelpers

object DurationConverter : FeatureManager.Callback {
    @JvmStatic
    fun requireNotNegative(value: Int, s: String) {
        // Throws IllegalArgumentException naming s when value is below zero; zero passes.
        require(value >= 0) { "$s cannot be negative but was: $value" }
    }

    /**
     * Packs [value] given in [unit] as nanoseconds when it fits that range,
     * otherwise as clamped milliseconds.
     */
    @JvmStatic
    fun convertLongToDuration(value: Long, unit: DurationUnit): Long {
        // The bound is put into the caller's unit, so the range test below never has to convert
        // value first.
        val maxNsInUnit = KotlinHelpers.convertDurationUnit(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
        return if (value in (-maxNsInUnit..maxNsInUnit)) {
            KotlinHelpers.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS) shl 1
        } else {
            // TimeUnit.convert saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of
            // overflowing; for example 3 ms then packs to (3 shl 1) or 1 = 7.
            packDuration(adrwr.DurationMillis.clamp(DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())))
        }
    }

    /** Units up to seconds always fit as nanoseconds; larger ones go through [convertLongToDuration]. */
    @JvmStatic
    fun convertIntToDuration(value: Int, unit: DurationUnit): Long {
        // Int.MAX_VALUE seconds is about 2.15e18 ns, below MAX_NANOS, so doubling by shl 1 stays
        // within Long.
        return if (unit <= DurationUnit.SECONDS) {
            KotlinHelpers.convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
        } else {
            convertLongToDuration(value.toLong(), unit)
        }
    }

    /**
     * Largest nanosecond magnitude kept in the nanosecond form; beyond it the millisecond form is
     * used.
     */
    private const val MAX_NANOS = 4611686018426999999L

    /** Packs a millisecond value; the low bit marks it as milliseconds. */
    @JvmStatic
    fun packDuration(tempMillis: Long): Long = tempMillis shl 1 or 0x1

    override fun onCompleted(isReady: Boolean) {
        // A false isReady leaves the flag as it was; nothing here resets it.
        if (isReady) {
            FeatureFlag.enabled = true
        }
    }

    /**
     * Resumes [continuation] with the task's result; with [useMode] the delegate is
     * resumed inside its thread context, which is restored afterwards.
     */
    @JvmStatic
    fun <T> dispatchResume(
        dispatchedTask: rgingg_2<T>,
        continuation: ririddwwa.ResumableContinuation<T>,
        useMode: Boolean
    ) {
        val state = dispatchedTask.rdnrgia()
        val exception = dispatchedTask.nrdaa(state)
        // A non-null value from nrdaa turns the result into a failure; otherwise arrraw(state)
        // gives the success value.
        val result = if (exception != null) KotlinHelpers.createFailure(exception) else dispatchedTask.arrraw(state)
        if (useMode) {
            // useMode requires a DispatchedContinuation; any other type throws ClassCastException
            // here.
            val dispatched = continuation as DispatchedContinuation<T>
            val delegate = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = delegate.context
            val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
            // The undispatched completion is updated only when the context really changed the
            // thread elements.
            val undispatched: UndispatchedCoroutine? = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                CoroutineContexts.updateUndispatchedCompletion(delegate, context, oldValue)
            } else {
                null
            }
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // Runs even if resumeWith throws, restoring the previous thread context unless
                // clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            }
        } else {
            continuation.resumeWith(result)
        }
    }
}
