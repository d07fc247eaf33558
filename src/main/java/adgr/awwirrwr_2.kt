package adgr

import ririddwwa.ResumableContinuation

/** A continuation resumed through its dispatcher (kotlinx DispatchedContinuation): [airaw] the delegate, [rrd] its thread-context count or element. */
class awwirrwr_2<T>(@JvmField val airaw: ResumableContinuation<T>, @JvmField val rrd: Any?) : ResumableContinuation<T> {
    override val context get() = airaw.context

    override fun resumeWith(result: Any?) = airaw.resumeWith(result)
}
