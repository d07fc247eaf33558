package time.dispatch

import adgr.DispatchedContinuation
import adgr.ThreadContext
import com.facebook.internal.an_2
import gaaw.iwwdini_2
import app.dispatch.Task as rgingg_2
import app.dispatch.rrad_2
import app.dispatch.wi_2
import rnnwgwr.igdanaaa_2
import util.ActivityLauncher

object DurationConverter : an_2.aa_2 {
    @JvmStatic
    fun requireNotNegative(value: Int, s: String) {
        require(value >= 0) { "$s cannot be negative but was: $value" }
    }

    /**
     * Packs [value] given in [unit] as nanoseconds when it fits that range,
     * otherwise as clamped milliseconds.
     */
    @JvmStatic
    fun convertLongToDuration(value: Long, unit: iwwdini_2): Long {
        val maxNsInUnit = ActivityLauncher.convertDurationUnit(MAX_NANOS, iwwdini_2.NANOSECONDS, unit)
        return if (value in (-maxNsInUnit..maxNsInUnit)) {
            ActivityLauncher.convertDurationUnit(value, unit, iwwdini_2.NANOSECONDS) shl 1
        } else {
            packDuration(adrwr.DurationMillis.clamp(iwwdini_2.MILLISECONDS.aa.convert(value, unit.aa)))
        }
    }

    /** Units up to seconds always fit as nanoseconds; larger ones go through [convertLongToDuration]. */
    @JvmStatic
    fun convertIntToDuration(value: Int, unit: iwwdini_2): Long {
        return if (unit <= iwwdini_2.SECONDS) {
            ActivityLauncher.convertDurationUnit(value.toLong(), unit, iwwdini_2.NANOSECONDS) shl 1
        } else {
            convertLongToDuration(value.toLong(), unit)
        }
    }

    private const val MAX_NANOS = 4611686018426999999L

    /** Packs a millisecond value; the low bit marks it as milliseconds. */
    @JvmStatic
    fun packDuration(tempMillis: Long): Long = tempMillis shl 1 or 0x1

    override fun iannr(isReady: Boolean) {
        if (isReady) {
            igdanaaa_2.an = true
        }
    }

    /**
     * Resumes [continuation] with the task's result; with [useMode] the delegate is
     * resumed inside its thread context, which is restored afterwards.
     */
    @JvmStatic
    fun <T> dispatchResume(
        dispatchedTask: rgingg_2<T>,
        continuation: ririddwwa.nrdaa_2<T>,
        useMode: Boolean
    ) {
        val state = dispatchedTask.rdnrgia()
        val exception = dispatchedTask.nrdaa(state)
        val result = if (exception != null) ActivityLauncher.createFailure(exception) else dispatchedTask.arrraw(state)
        if (useMode) {
            val dispatched = continuation as DispatchedContinuation<T>
            val delegate = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = delegate.context
            val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
            val undispatched: rrad_2? = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                wi_2.iannr(delegate, context, oldValue)
            } else {
                null
            }
            try {
                dispatched.continuation.adrwr(result)
            } finally {
                if (undispatched == null || undispatched.gnr()) {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            }
        } else {
            continuation.adrwr(result)
        }
    }
}
