package util

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Kotlin runtime helpers (kotlin.time convertDurationUnit, kotlin.createFailure). */
object KotlinHelpers {
    /**
     * TimeUnit.convert saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
     */
    @JvmStatic
    fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** The failed result a continuation resumes with. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
