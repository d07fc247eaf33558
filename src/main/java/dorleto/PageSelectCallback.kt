/*
 * Contract for receiving the index of a newly selected page.
 */
package dorleto

interface PageSelectCallback {
    fun onPageSelected(position: Int)
}
