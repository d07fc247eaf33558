package worker;

import galvanex.TaskPools;

/** Runs a task started by a TaskPools.ThrottledExecutor (kind 3, the only kind), then starts its next pending task. */
public final class ThrottleRunnable implements Runnable {
    private final TaskPools.ThrottledExecutor executor;
    private final Runnable task;

    /**
     * kind is not stored, since only one kind exists.
     */
    public ThrottleRunnable(int kind, TaskPools.ThrottledExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        // finally frees the slot even when the task throws, so pending tasks still get started.
        try {
            task.run();
        } finally {
            // The count and the queue change under the executor's lock, so a concurrent start
            // cannot interleave.
            synchronized (executor) {
                executor.activeCount--;
                Runnable next = executor.pending.poll();
                if (next != null) {
                    executor.startTask(next);
                }
            }
        }
    }
}
