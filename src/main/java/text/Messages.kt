/*
 * Appends an integer's decimal digits to a string: "n=" and 5 give "n=5".
 */
package text

object Messages {
    @JvmStatic
    fun concat(text: String, value: Int): String = text + value
}
