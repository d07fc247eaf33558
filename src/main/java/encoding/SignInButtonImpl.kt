package encoding

/** One DataMatrix encodation (ZXing Encoder). */
interface SignInButtonImpl {
    fun encode(context: EncoderContext)
}
