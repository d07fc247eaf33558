package app.dispatch

import kotlin.collections.ArrayDeque as TaskQueue
import kotlinx.coroutines.CoroutineDispatcher as DispatcherBase

/**
 * Event loop that runs queued tasks and counts the dispatchers that use it.
 */
abstract class EventLoop : DispatcherBase() {

    companion object {
        const val INITIAL_COUNT = 0
    }

    @JvmField
    var queue: TaskQueue<Task<*>>? = null

    @JvmField
    var closing = false

    /** Use count; unconfined uses are counted in the upper 32 bits. */
    @JvmField
    var activeCount = 0L

    /**
     * Processes the next queued task **on the current thread**.
     *
     * @return 0 if a task was run, [Long.MAX_VALUE] if there was nothing to run.
     */
    open fun nextTime(): Long = if (!processNextTask()) Long.MAX_VALUE else 0L

    /**
     * Processes the next queued task **on the current thread**.
     * @return `true` if a task was run, `false` if there is no queue or it is empty and [Task.run]
     * was not called.
     */
    fun processNextTask(): Boolean {
        val queue = this.queue ?: return false
        val task = if (!queue.isEmpty()) queue.removeFirst()
        else null
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * Increments the use count.
     * When [unconfined] is `true`, only the unconfined use count is incremented.
     */
    fun incrementUseCount(unconfined: Boolean) {
        activeCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) {
            closing = true
        }
    }

    /**
     * Decrements the use count.
     */
    fun decrementUseCount(unconfined: Boolean) {
        activeCount -= if (unconfined) 1L shl 32 else 1L
        if (activeCount > 0) return
        if (closing) {
            shutdown()
        }
    }

    // Called when the use count drops to zero after a non-unconfined use
    open fun shutdown() {}
}
