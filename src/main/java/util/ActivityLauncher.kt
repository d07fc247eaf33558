package util

import gaaw.iwwdini_2

/** Kotlin runtime helpers (kotlin.time convertDurationUnit, kotlin.createFailure). */
object ActivityLauncher {
    @JvmStatic
    fun convertDurationUnit(value: Long, sourceUnit: iwwdini_2, targetUnit: iwwdini_2): Long =
        targetUnit.aa.convert(value, sourceUnit.aa)

    /** The failed result a continuation resumes with. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
