/*
 * A cancellation handler that removes a pending resume task from the dispatcher's Handler queue.
 */
package torleria

internal class CancelHandlerCallback(val owner: HandlerDispatcher, task: DispatchTask) : Function1<Throwable?, Unit> {
    val task: Runnable = task

    override fun invoke(cause: Throwable?) {
        owner.handler.removeCallbacks(task)
    }
}
