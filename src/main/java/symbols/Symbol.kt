package symbols

/** A named marker value (kotlinx internal Symbol); [kind] is not used. */
class Symbol(@JvmField val symbol: String, kind: Int) {
    /**
     * Symbol("NULL", 0) prints <NULL>; kind is not kept.
     */
    override fun toString(): String = "<$symbol>"
}
