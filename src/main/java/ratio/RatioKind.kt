package ratio

/** A mesh over the trace picture: its cells' width/height ratio (0: the picture's own, NONE: no mesh). */
enum class RatioKind(val value: Float, val label: String) {
    NONE(-1f, ""),
    ORIGINAL(0f, ""),
    SQUARE(1f, "1:1"),
    /**
     * value is width divided by height, e.g. 3:4 gives 0.75 and 4:3 gives about 1.333.
     */
    PORTRAIT(3f / 4, "3:4"),
    LANDSCAPE(4f / 3, "4:3"),
    WIDE(16f / 9, "16:9");

    val key: String get() = name

    companion object {
        val DEFAULT = NONE
        val CLOSE = NONE
    }
}
