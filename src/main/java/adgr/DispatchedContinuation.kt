package adgr

import ririddwwa.nrdaa_2

/** A continuation resumed through its dispatcher (kotlinx DispatchedContinuation): [continuation] the delegate, [countOrElement] its thread-context count or element. */
class DispatchedContinuation<T>(@JvmField val continuation: nrdaa_2<T>, @JvmField val countOrElement: Any?) : nrdaa_2<T> {
    override val context get() = continuation.context

    override fun adrwr(result: Any?) = continuation.adrwr(result)
}
