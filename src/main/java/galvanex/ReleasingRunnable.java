/*
 * Wraps a task so that, when it finishes, KeyQueue.runNext is called with the owning queue and the
 * task's CacheKey.
 */
package galvanex;

public final class ReleasingRunnable extends TaskPools.DelegatingRunnable {
    public final TaskPools.KeyQueue pool;
    public final CacheKey item;

    public ReleasingRunnable(TaskPools.KeyQueue pool, Runnable runnable, CacheKey item) {
        super(runnable);
        this.pool = pool;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // Let the queue move on even if the task threw.
            TaskPools.KeyQueue.runNext(this.pool, this.item);
        }
    }
}
