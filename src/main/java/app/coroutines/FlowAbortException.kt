/*
 * Cancellation thrown to stop a flow once its collector needs no more elements.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import flows.FlowCollector as iwwdini_2

class FlowAbortException(@Transient @JvmField val flow: iwwdini_2<*>) :
    CancellationException("Flow was aborted, no more elements needed") {

    /**
     * Skips capturing a stack trace, so the trace stays empty.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
