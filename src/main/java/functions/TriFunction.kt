package functions

/** A function of three arguments whose last one may be null. */
interface TriFunction<in P1, in P2, in P3, out R> {
    /**
     * Only p3 may be null. p1 and p2 follow their types.
     */
    fun invoke(p1: P1, p2: P2, p3: P3?): R
}
