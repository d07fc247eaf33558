package flows

import continuations.Continuation2

/** Receives the values of a flow (kotlinx FlowCollector.emit). */
interface FlowCollector<in T> {
    /**
     * Suspend-style call: the result may be a marker that the call suspended, rather than a value.
     */
    fun emit(value: Any?, continuation: Continuation2<Unit>?): Any?
}
