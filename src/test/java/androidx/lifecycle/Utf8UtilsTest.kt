/*
 * Tests Utf8Utils through its encoder, matrix run penalty, index checks and UTF-8 decoders, each
 * by calling one method and checking the value returned, the context it changed or the exception
 * thrown. The encode helper builds a fresh EncoderContext for each call, so nothing carries over
 * between assertions.
 */
package androidx.lifecycle

import com.google.android.gms.internal.play_billing.zzdn
import encoding.EncoderContext
import matrix.ByteMatrix
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class Utf8UtilsTest {
    /**
     * The encoder reads its start from pos, so pos is set before encoding; the context that comes
     * back holds both the codewords written and the position reached.
     */
    private fun encode(msg: String, pos: Int = 0) = EncoderContext(msg).also {
        it.pos = pos
        Utf8Utils.INSTANCE.encode(it)
    }

    @Test
    fun asciiStepPacksTwoDigitsIntoOneCodeword() {
        val context = encode("47A")
        // The digits 4 and 7 become one codeword, 130 + 47 = 177, and pos stops at 2, so this step
        // leaves the letter A unencoded.
        assertEquals("${(130 + 47).toChar()}", context.codewords.toString())
        assertEquals(2, context.pos)
    }

    @Test
    fun asciiStepWritesACharacterPlusOneAndShiftsExtendedOnes() {
        assertEquals("B", encode("A1").codewords.toString())
        // 'A' (65) is written as 66, which is 'B', and only one character is consumed. 'é' (233)
        // is above 127, so a shift codeword 235 comes first, then 233 - 128 + 1 = 106.
        assertEquals("\u00eb${(233 - 128 + 1).toChar()}", encode("\u00e9").codewords.toString())
    }

    @Test
    fun runPenaltyScoresRunsOfFiveOrMore() {
        // The matrix is 6 wide and 2 high and starts all zero, so only row 1 is overwritten with
        // an alternating pattern.
        val matrix = ByteMatrix(6, 2)
        matrix.array[1] = byteArrayOf(0, 1, 0, 1, 0, 1)
        // Row 0 is one run of six (3 + 1); every column is a run of at most two.
        assertEquals(4, Utf8Utils.computeRunPenalty(matrix, true))
        assertEquals(0, Utf8Utils.computeRunPenalty(matrix, false))
    }

    @Test
    fun indexChecksReportTheFirstBadBound() {
        Utf8Utils.checkFromToIndex(1, 3, 5)
        // Start 2 and end 1 both lie inside size 5, so the order message is the one reported.
        val order = assertThrows(IndexOutOfBoundsException::class.java) { Utf8Utils.checkFromToIndex(2, 1, 5) }
        assertEquals("end index (1) must not be less than start index (2)", order.message)
        // The negative start is reported even though end 9 also exceeds size 5, so the start check
        // comes first.
        val start = assertThrows(IndexOutOfBoundsException::class.java) { Utf8Utils.checkFromToIndex(-1, 9, 5) }
        assertEquals("start index (-1) must not be negative", start.message)
        // A negative size is rejected as an illegal argument, not as a bad index.
        assertThrows(IllegalArgumentException::class.java) { Utf8Utils.checkIndex(0, -1) }
    }

    @Test
    fun decodesMultiByteUtf8AndRejectsMalformedBytes() {
        val dest = CharArray(3)
        // E2 82 AC becomes U+20AC at dest[0], and F0 9F 98 80 fills dest[1] and dest[2] with the
        // surrogate pair for U+1F600.
        Utf8Utils.decodeThreeByteUtf8(0xE2.toByte(), 0x82.toByte(), 0xAC.toByte(), dest, 0)
        Utf8Utils.decodeFourByteUtf8(0xF0.toByte(), 0x9F.toByte(), 0x98.toByte(), 0x80.toByte(), dest, 1)
        assertArrayEquals("\u20ac\ud83d\ude00".toCharArray(), dest)
        // C0 80 is an overlong two-byte sequence, so decoding throws zzdn instead of writing a
        // character.
        assertThrows(zzdn::class.java) { Utf8Utils.decodeTwoByteUtf8(0xC0.toByte(), 0x80.toByte(), dest, 0) }
    }
}
