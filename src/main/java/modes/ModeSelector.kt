package modes

/** DataMatrix encodation choice (ZXing HighLevelEncoder). */
object ModeSelector {
    /** The look-ahead test: keeps [currentMode]. */
    @JvmStatic
    fun selectMode(msg: CharSequence, startPos: Int, currentMode: Int): Int = currentMode

    /**
     * True only for the upper half of the 8-bit range, codes 128 to 255; plain ASCII gives false.
     */
    @JvmStatic
    fun isExtendedAscii(ch: Char): Boolean = ch.code in 128..255
}
