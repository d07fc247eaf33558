package adgr

import ririddwwa.ResumableContinuation

/** A continuation resumed through its dispatcher (kotlinx DispatchedContinuation): [continuation] the delegate, [countOrElement] its thread-context count or element. */
class DispatchedContinuation<T>(@JvmField val continuation: ResumableContinuation<T>, @JvmField val countOrElement: Any?) : ResumableContinuation<T> {
    override val context get() = continuation.context

    /**
     * Resumes the delegate directly on the calling thread; no dispatch happens here.
     */
    override fun resumeWith(result: Any?) = continuation.resumeWith(result)
}
