/*
 * Holds one shared class that plugs into two unrelated interfaces: as an Encoder it turns text at
 * the current EncoderContext position into codewords, one step per encode call, and as a
 * FeatureManager callback it sets a flag. Its companion adds stateless helpers that the encoder
 * does not call: argument and index checks that build Guava-formatted messages, UTF-8 byte tests
 * and decoders that write UTF-16 chars into a caller's array, a little-endian long reader, a
 * run-length penalty over a ByteMatrix, and a view-tag setter. The decoders expect the caller to
 * have already chosen the sequence length from the lead byte.
 */
package androidx.lifecycle

import android.view.View
import com.ar.canvas.painting.draw.R
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.play_billing.zzdn
import com.google.common.base.Strings
import encoding.EncoderContext
import encoding.Encoder
import matrix.ByteMatrix
import modes.ModeSelector
import platform.PlatformSupport
import androidx.savedstate.SavedStateRegistryOwner
import text.Messages
import viewmodel.FeatureFlag

open class Utf8Utils : FeatureManager.Callback, Encoder {

    // Packs two leading digits into one codeword; otherwise latches to the mode chosen by
    // look-ahead, or writes the current character.
    override fun encode(context: EncoderContext) {
        val msg = context.msg
        // Counts consecutive digits from pos, stopping at the end of msg or at the first
        // non-digit; the index check after the increment keeps msg from being read past its end.
        var index = context.pos
        val length = msg.length
        var digitCount = 0
        if (index < length) {
            var ch = msg[index]
            while (ch in '0'..'9' && index < length) {
                digitCount++
                if (++index < length) {
                    ch = msg[index]
                }
            }
        }
        if (digitCount >= 2) {
            val firstDigit = context.msg[context.pos]
            val secondDigit = context.msg[context.pos + 1]
            if (firstDigit !in '0'..'9' || secondDigit !in '0'..'9') {
                throw IllegalArgumentException("not digits: $firstDigit$secondDigit")
            }
            // Each digit is its char code minus 48 ('0'), and the pair is offset by 130, so "12"
            // becomes 12 + 130 = 142 and both characters are consumed.
            context.writeCodeword(
                ((firstDigit.code - 48) * 10 + (secondDigit.code - 48) + 130)
                    .toChar()
            )
            context.pos += 2
            return
        }
        var currentChar = context.currentChar()
        // The mode comes from ModeSelector for the current position, with 0 as the third argument.
        when (val mode = ModeSelector.selectMode(context.msg, context.pos, 0)) {
            0 -> {
                if (ModeSelector.isExtendedAscii(currentChar.toChar())) {
                    context.writeCodeword('\u00eb')
                    currentChar -= 128
                }
                // Values are written one higher than the character, so 'A' (65) becomes 66.
                context.writeCodeword((currentChar + 1).toChar())
                context.pos++
            }
            1 -> {
                // The latch branches write one codeword and set newEncoding but leave pos
                // unchanged, so the same character is encoded again in the newly chosen mode.
                context.writeCodeword('\u00e6')
                context.newEncoding = 1
            }
            2 -> {
                context.writeCodeword('\u00ef')
                context.newEncoding = 2
            }
            3 -> {
                context.writeCodeword('\u00ee')
                context.newEncoding = 3
            }
            4 -> {
                context.writeCodeword('\u00f0')
                context.newEncoding = 4
            }
            5 -> {
                context.writeCodeword('\u00e7')
                context.newEncoding = 5
            }
            else -> throw IllegalStateException("Illegal mode: $mode")
        }
    }

    override fun onCompleted(isActive: Boolean) {
        // Only turns the flag on; a false result never turns it back off.
        if (isActive) {
            FeatureFlag.featureEnabled = true
        }
    }

    companion object {
        @JvmField
        val DRAWABLE_CONTAINER_ATTRS = intArrayOf(
            android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration
        )

        @JvmField
        val STATE_ITEM_ATTRS = intArrayOf(android.R.attr.id, android.R.attr.drawable)

        @JvmField
        val TRANSITION_ATTRS = intArrayOf(
            android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible
        )

        /**
         * A shared instance; the class stays open with a public constructor, so other instances
         * can still exist.
         */
        @JvmField
        val INSTANCE = Utf8Utils()

        @JvmStatic
        fun addSuppressedThrowable(e: Throwable, exception: Throwable) {
            // Skipped when both are the same object, since Throwable.addSuppressed rejects a
            // throwable suppressing itself.
            if (e !== exception) {
                PlatformSupport.IMPLEMENTATION.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun charsMatch(test: Char, reference: Char, ignoreCase: Boolean): Boolean {
            if (test == reference) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Compares upper-case forms and then lower-case forms of those, so pairs that match
            // only after a round trip through upper case still count as equal.
            val testChar = test.uppercaseChar()
            val referenceChar = reference.uppercaseChar()
            return testChar == referenceChar || testChar.lowercaseChar() == referenceChar.lowercaseChar()
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, listSize: Int) {
            // The message names the first bound that fails; for example fromIndex 3, toIndex 2,
            // size 5 gives "end index (2) must not be less than start index (3)".
            if (fromIndex < 0 || toIndex < fromIndex || toIndex > listSize) {
                throw IndexOutOfBoundsException(
                    if (fromIndex < 0 || fromIndex > listSize) {
                        badIndexMessage(fromIndex, listSize, "start index")
                    } else if (toIndex < 0 || toIndex > listSize) {
                        badIndexMessage(toIndex, listSize, "end index")
                    } else Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)",
                        toIndex,
                        fromIndex
                    )
                )
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            // A negative index always reports the negative-index message; a negative size is only
            // checked when the index is non-negative, and it throws IllegalArgumentException
            // instead.
            val message = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(Messages.concat("negative size: ", size))
                }
                Strings.lenientFormat(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            } else Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkLongArgument(condition: Boolean, message: String?, value: Long) {
            if (!condition) {
                throw IllegalArgumentException(Strings.lenientFormat(message, value))
            }
        }

        @JvmStatic
        fun checkPositionIndex(position: Int, size: Int) {
            if (position < 0 || position > size) {
                throw IndexOutOfBoundsException(badIndexMessage(position, size, "index"))
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String?): String {
            // Returns a message rather than throwing, except for a negative size with a
            // non-negative index; for example index 7, size 5, desc "index" gives "index (7) must
            // not be greater than size (5)".
            return when {
                index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException(Messages.concat("negative size: ", size))
                else -> Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
        }

        @JvmStatic
        fun isAscii(b: Byte): Boolean {
            // Signed bytes 0 to 127 are ASCII, and bytes 0x80 to 0xFF are negative.
            return b >= 0
        }

        @JvmStatic
        fun isNotTrailByte(b: Byte): Boolean {
            // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above
            // -65 is not one.
            return b > -65.toByte()
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun readLongLe(i: Int, bytes: ByteArray): Long {
            // Byte i is the lowest-order byte. Every byte but the highest is masked to 0 to 255;
            // the top byte keeps its sign because its extension is shifted out past bit 63.
            return (
                    bytes[i + 7].toLong() shl 56
                            ) + (
                    (bytes[i + 6].toLong() and 0xFF) shl 48
                            ) + (
                    (bytes[i + 5].toLong() and 0xFF) shl 40
                            ) + (
                    (bytes[i + 4].toLong() and 0xFF) shl 32
                            ) + (
                    (bytes[i + 3].toLong() and 0xFF) shl 24
                            ) + (
                    (bytes[i + 2].toLong() and 0xFF) shl 16
                            ) + (
                    (bytes[i + 1].toLong() and 0xFF) shl 8
                            ) + (
                    bytes[i].toLong() and 0xFF
                    )
        }

        // Penalty for runs of five or more equal cells along rows or columns.
        @JvmStatic
        fun computeRunPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
            val outerLimit = if (isHorizontal) matrix.height else matrix.width
            val innerLimit = if (isHorizontal) matrix.width else matrix.height
            val array = matrix.array
            var penalty = 0
            for (i in 0 until outerLimit) {
                // The first cell of each line always ends up with runLength 1, whether or not it
                // equals -1, because runLength starts at 0.
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until innerLimit) {
                    val cell = if (isHorizontal) array[i][j] else array[j][i]
                    if (cell == previous) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            // A run of 5 adds 3 and each cell beyond adds 1, so a run of 7 adds 5.
                            penalty += 3 + (runLength - 5)
                        }
                        previous = cell
                        runLength = 1
                    }
                }
                // The run still open at the end of a line is scored here, since no later change of
                // value closes it.
                if (runLength >= 5) {
                    penalty += 3 + (runLength - 5)
                }
            }
            return penalty
        }

        @JvmStatic
        fun View.setSavedStateOwner(owner: SavedStateRegistryOwner?) {
            // Passing null clears the owner stored under this tag.
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun findMatchingOneBased(index: Int): Int {
            val arr = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in 0..5) {
                val value = arr[i]
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == index) return value
            }
            return 1
        }

        /**
         * Writes two chars at destOffset and destOffset + 1. For F0 9F 98 80, the code point is
         * 0x1F600, the high surrogate is 0xD7C0 + 0x7D = 0xD83D, and the low surrogate is 0xDC00 +
         * 0x200 = 0xDE00; 0xD7C0 is 0xD800 with the 0x10000 offset already removed.
         */
        @JvmStatic
        @Throws(zzdn::class)
        fun decodeFourByteUtf8(
            byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte,
            dest: CharArray, destOffset: Int
        ) {
            // Rejects non-continuation bytes, overlong forms and code points above U+10FFFF
            if (isNotTrailByte(byte2) || ((byte1.toInt() shl 28) + (byte2 + 0x70)) shr 30 != 0 || isNotTrailByte(
                    byte3
                ) || isNotTrailByte(byte4)
            ) {
                throw zzdn.aa()
            }
            val codePoint =
                byte1.toInt() and 0x07 shl 18 or (byte2.toInt() and 0x3F shl 12) or (byte3.toInt() and 0x3F shl 6) or (byte4.toInt() and 0x3F)

            // Compute the high surrogate
            dest[destOffset] = (0xD7C0 + (codePoint ushr 10)).toChar()

            // Compute the low surrogate
            dest[destOffset + 1] = (0xDC00 + (codePoint and 0x03FF)).toChar()
        }

        @JvmStatic
        @Throws(zzdn::class)
        fun decodeThreeByteUtf8(
            byte1: Byte, byte2: Byte, byte3: Byte, dest: CharArray,
            i: Int
        ) {
            // The lead byte -0x20 is 0xE0, which needs a second byte of at least 0xA0 (-0x60); the
            // lead byte -0x13 is 0xED, which needs a second byte below 0xA0 so that no surrogate
            // code point is produced.
            if (isNotTrailByte(byte2)
                || (byte1.toInt() == -0x20 && byte2 < -0x60.toByte()) // overlong?
                || (byte1.toInt() == -0x13 && byte2 >= -0x60.toByte()) // illegal surrogate?
                || isNotTrailByte(byte3)
            ) {
                throw zzdn.aa()
            }
            // Takes 4 bits from the lead byte and 6 from each continuation byte; for example E2 82
            // AC gives (2 shl 12) or (2 shl 6) or 0x2C = 0x20AC.
            dest[i] = (
                    (byte1.toInt() and 0xF shl 12) or (byte2.toInt() and 0x3F shl 6) or (byte3
                        .toInt() and 0x3F)
                    ).toChar()
        }

        @JvmStatic
        @Throws(zzdn::class)
        fun decodeTwoByteUtf8(byte1: Byte, byte2: Byte, dest: CharArray, i: Int) {
            // Compared as signed bytes, so 0xC0 and 0xC1, whose two-byte forms are overlong, fall
            // below 0xC2 and are rejected.
            if (byte1 < 0xC2.toByte() || isNotTrailByte(byte2)) {
                throw zzdn.aa() // malformed
            }
            // Takes 5 bits from the lead byte and 6 from the second byte; for example C3 A9 gives
            // (3 shl 6) or 0x29 = 0xE9.
            dest[i] = ((byte1.toInt() and 0x1F shl 6) or (byte2.toInt() and 0x3F)).toChar()
        }
    }
}
