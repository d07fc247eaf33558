/*
 * Holds a language code together with its name as a data class.
 */
package locale

data class LanguageItem(val code: String, val name: String)
