package adgr

import ririddwwa.nrdaa_2

/** A continuation resumed through its dispatcher (kotlinx DispatchedContinuation): [airaw] the delegate, [rrd] its thread-context count or element. */
class awwirrwr_2<T>(@JvmField val airaw: nrdaa_2<T>, @JvmField val rrd: Any?) : nrdaa_2<T> {
    override val context get() = airaw.context

    override fun adrwr(result: Any?) = airaw.adrwr(result)
}
