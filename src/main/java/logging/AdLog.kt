/*
 * Thin wrappers over android.util.Log for Java and Kotlin callers, where several names share one
 * level: d, debug and the one-argument log write debug, info and logInfo write info, and e, error,
 * logError and the two-argument log write error.
 */
package logging

import android.util.Log

/** The app's debug log: every message goes to android.util.Log under one tag (or the tag the caller gives). */
object AdLog {
    private const val TAG = "AdLog"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    /**
     * Warnings exist only in the tagged form, so the caller's tag replaces AdLog.
     */
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
