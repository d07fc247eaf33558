package encoding

/** The state of a DataMatrix encoding (ZXing EncoderContext): the message, the position and the codewords written. */
class EncoderContext(@JvmField val msg: String) {
    @JvmField
    var pos = 0

    /**
     * Starts at -1, meaning no new encoding has been chosen yet.
     */
    @JvmField
    var newEncoding = -1

    @JvmField
    val codewords = StringBuilder()

    /**
     * Throws when pos is past the end of msg.
     */
    fun currentChar(): Int = msg[pos].code

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }
}
