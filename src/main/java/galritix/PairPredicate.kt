/*
 * A boolean test over a typed first value and an untyped second value.
 */
package galritix

interface PairPredicate<R> {
    fun test(r: R, c: Any?) : Boolean
}
