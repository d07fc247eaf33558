package encoding

/** One DataMatrix encodation (ZXing Encoder). */
interface Encoder {
    /**
     * Writes codewords into context and may set its next encoding.
     */
    fun encode(context: EncoderContext)
}
