/*
 * Copies a read-only list into a new list the caller can change.
 */
package util

object ListUtils {
    fun <T> copy(list: List<T>): MutableList<T> = list.toMutableList()
}
