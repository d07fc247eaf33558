package adrwr

/** Clamps milliseconds to a duration's range (kotlin.time, coerceIn(-MAX_MILLIS, MAX_MILLIS)). */
object DurationMillis {
    /**
     * The range is half of Long.MAX_VALUE each way, so Long.MAX_VALUE clamps to
     * 4611686018427387903.
     */
    @JvmStatic
    fun clamp(millis: Long): Long = millis.coerceIn(-Long.MAX_VALUE / 2, Long.MAX_VALUE / 2)
}
