package torleria

import app.dispatch.grgdaiai_2
import app.dispatch.rdnrgia_2

internal class DispatchTask(continuation: rdnrgia_2, val dispatcher: HandlerDispatcher) : Runnable {
    val continuation: grgdaiai_2 = continuation

    override fun run() {
        with(continuation) { dispatcher.airaw(Unit) }
    }
}
