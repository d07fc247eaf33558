/*
 * Static helpers in a companion object build codec strings for AVC and HEVC video, remove a range
 * and matching items from a mutable list, pass an uncaught coroutine exception to registered
 * handlers and then to the thread's own handler, and fetch first or last elements. The helpers
 * share no mutable state; they only read the constant arrays. The class also implements three
 * interfaces, and zza delegates to zzhhc.zzb.
 */
package app.coroutines

import androidx.lifecycle.Utf8Utils
import com.google.android.gms.ads.internal.util.zzbd
import com.google.android.gms.ads.internal.util.zzbv
import com.google.android.gms.internal.ads.zzgzz
import com.google.android.gms.internal.ads.zzhaa
import com.google.android.gms.internal.ads.zzhhc
import kotlin.coroutines.CoroutineContext
import exceptions.ContextDiagnosticException
import exceptions.ExceptionHandlers
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler
import predicates.Predicate
import symbols.Symbol
import text.StringFormat
import java.util.AbstractCollection

class CommonUtils : zzbv, zzbd, zzhaa {
    companion object {
        @JvmField
        val NULL = Symbol("NULL", 2)

        @JvmField
        val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

        @JvmField
        val PROFILE_LETTERS = arrayOf("", "A", "B", "C")

        @JvmStatic
        fun avcCodecString(profileIdc: Int, constraintsFlagsAndReservedZero2Bits: Int, levelIdc: Int): String {
            // Each field becomes two uppercase hex digits. For example, profile 100, flags 0 and
            // level 31 give avc1.64001F. Values above 255 print more digits.
            return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc)
        }

        /**
         * Removes the elements after [end] that match [predicate], then removes every element
         * from [start] up to, but not including, [end].
         */
        @JvmStatic
        fun removeMatching(
            list: MutableList<*>, predicate: Predicate, start: Int,
            end: Int
        ) {
            val list2 = list as MutableList<Any?>
            // Walks down from the last index to end + 1, so each removal only shifts elements that
            // were already checked. The element at end is never tested and never removed.
            var i = list.size - 1
            while (i > end) {
                if (predicate.apply(list2[i])) {
                    list2.removeAt(i)
                }
                i--
            }
            // Also runs in descending order, so the indices still to be removed stay valid. For
            // example, with size 5, start 1 and end 3, it removes index 2 and then index 1. Needs
            // 0 ≤ start and end ≤ size.
            for (i2 in end - 1 downTo start) {
                list2.removeAt(i2)
            }
        }

        /**
         * Passes [exception] to every registered handler, then to the current thread's
         * uncaught exception handler.
         */
        @JvmStatic
        fun handleUncaught(context: CoroutineContext, exception: Throwable) {
            val thread: Thread
            for (handler in ExceptionHandlers.handlers as List<ExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerException: Throwable) {
                    // A failing handler does not stop the loop. Its exception is wrapped, with the
                    // original attached as suppressed, and sent to the thread handler. If the
                    // handler rethrew the original exception, that exception is passed on
                    // unwrapped.
                    val originalException: Throwable = if (exception !== handlerException) {
                        val runtimeException = RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            handlerException
                        )
                        Utf8Utils.addSuppressedThrowable(runtimeException, exception)
                        runtimeException
                    } else {
                        exception
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, originalException)
                }
            }
            // Attaches the context as a suppressed diagnostic before the final report. Any failure
            // while attaching is swallowed, so the report still happens.
            try {
                Utf8Utils.addSuppressedThrowable(
                    exception,
                    ContextDiagnosticException(context)
                )
            } catch (unused: Throwable) {
            }
            thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * Returns the first element of [collection], or [default] if it is empty.
         */
        @JvmStatic
        fun firstOrDefault(collection: AbstractCollection<*>, default: String): Any? {
            for (element in collection)
                return element
            return default
        }

        /**
         * Returns the last element.
         * @throws [NoSuchElementException] if [iterable] is empty.
         */
        @JvmStatic
        fun last(iterable: Iterable<*>): Any? {
            return if (iterable is List<*>)
                // The List branch reads the last element by index; other iterables are walked to
                // the end.
                iterable.last()
            else
                iterable.last()
        }

        @JvmStatic
        fun hevcCodecString(
            generalProfileSpace: Int,
            generalTierFlag: Boolean,
            generalProfileIdc: Int,
            generalProfileCompatibilityFlags: Int,
            constraintBytes: IntArray,
            generalLevelIdc: Int
        ): String {

            // Example: space 0, profile 1, compatibility 0x60000000, tier false and level 93 give
            // hvc1.1.60000000.L93. A space outside 0 to 3 throws an index exception.
            val constraints = StringBuilder(
                StringFormat.format(
                    "hvc1.%s%d.%X.%c%d",
                    PROFILE_LETTERS[generalProfileSpace],
                    generalProfileIdc,
                    generalProfileCompatibilityFlags,
                    if (generalTierFlag) 'H' else 'L',
                    generalLevelIdc
                )
            )
            // Appending [constraintBits] and trimming all trailing zero-valued constraint bytes.
            val constraintBits = ArrayList<Int>(constraintBytes.size)
            for (i in constraintBytes.indices) constraintBits.add(constraintBytes[i])
            var i = constraintBits.size
            // Finds the length without trailing zero bytes, but keeps zeros in the middle. For
            // example, [0xB0, 0, 0x10, 0, 0, 0] appends .B0.00.10, and all zeros append nothing.
            while (i > 0 && constraintBits[i - 1] == 0) {
                --i
            }
            for (j in 0 until i) {
                constraints.append(String.format(".%02X", constraintBits[j]))
            }
            return constraints.toString()
        }
    }
    /**
     * Forwards the int unchanged to zzhhc.zzb and returns its result, which may be null.
     */
    override fun zza(message: Int): zzgzz? {
        return zzhhc.zzb(message)
    }
}
