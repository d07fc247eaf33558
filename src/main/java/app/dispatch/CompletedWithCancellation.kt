/*
 * Two instances are equal only when both the results and the handlers are equal. hashCode is the
 * result's hash times 31 plus the handler's hash.
 */
package app.dispatch

/** A result together with the handler to call if it gets cancelled. */
class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (Throwable) -> Unit
) {
    override fun toString(): String =
        "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedWithCancellation) return false
        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false
        return true
    }

    override fun hashCode(): Int {
        // A null result adds 0, so the hash is then just onCancellation's hash.
        val hash = (result?.hashCode() ?: 0) * 31
        return onCancellation.hashCode() + hash
    }
}
