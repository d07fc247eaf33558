package text

import java.util.Locale

/** Formats with the US locale (Media3 Util.formatInvariant). */
object StringFormat {
    /**
     * Locale.US keeps output the same on every device; "%.1f" of 1.5 gives "1.5", never "1,5".
     */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)
}
