/*
 * Holds the shared executors used for image work. ThrottledExecutor caps how many tasks run at
 * once on a cached thread pool and queues the overflow in pending. Its deferred list holds tasks
 * that the Dispatcher moves out of pending through moveToQueue. KeyQueue marks one task per
 * CacheKey as running and hands the key to the next waiting runnable when runNext is called.
 */
package galvanex;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import worker.ThrottleRunnable;

/**
 * Shared executors and the per-key task queue.
 */
public final class TaskPools {
    /**
     * Clamped to the range 2 to 4, so one processor gives 2 and eight give 4. The network executor
     * therefore runs 2 to 4 tasks at once, with a maximum of twice that.
     */
    private static final int cores = Math.min(Math.max(2, Runtime.getRuntime().availableProcessors()), 4);
    public static final ThrottledExecutor networkExecutor = new ThrottledExecutor(cores, cores * 2);

    public static final KeyQueue keyQueue = new KeyQueue();
    /**
     * This constructor finds the pool already made for networkExecutor, so both executors share
     * one cached pool.
     */
    public static final ThrottledExecutor serialExecutor = new ThrottledExecutor();

    // set after the executors above are built, so later executors create a new pool
    public static ExecutorService cachedPool = null;

    public static final class KeyQueue {
        public static final HashSet<CacheKey> runningKeys = new HashSet<CacheKey>();
        public static final HashMap<CacheKey, LinkedList<Runnable>> waitingKeys = new HashMap<CacheKey, LinkedList<Runnable>>();

        public static void runNext(KeyQueue _this, CacheKey key) {
            synchronized (_this) {
                // The key is dropped first and added back only if a waiting runnable takes it
                // over. A waiting list that turns out empty is removed, so the map keeps no idle
                // keys.
                runningKeys.remove(key);
                LinkedList<Runnable> runnables = waitingKeys.get(key);

                if (runnables != null) {
                    //the keyLock will be transferred to the runnable
                    Runnable next = runnables.poll();
                    if (next == null) {
                        waitingKeys.remove(key);
                    } else {
                        runningKeys.add(key);
                        TaskPools.networkExecutor.execute(new ReleasingRunnable(_this, next, key));
                    }
                }
            }
        }
    }

    public abstract static class DelegatingRunnable implements Runnable {
        public final Runnable task;
        public DelegatingRunnable(Runnable target) {
            this.task = target;
        }
    }

    /*
     * runs at most activeLimit tasks at once on the shared pool, the rest wait in pending
     */
    public static final class ThrottledExecutor implements Executor {
        public final LinkedList<Runnable> pending = new LinkedList<>();
        public final LinkedList<Runnable> deferred = new LinkedList<>();

        public final Executor delegate;
        public final int corePoolSize;
        public final int maxPoolSize;
        public int activeLimit;
        public int activeCount = 0;

        public ThrottledExecutor() {
            if (null == cachedPool) {
                cachedPool = Executors.newCachedThreadPool();
            }
            delegate = cachedPool;
            corePoolSize = activeLimit = maxPoolSize = 1;
        }

        public ThrottledExecutor(int core, int max) {
            if (null == cachedPool) {
                cachedPool = Executors.newCachedThreadPool();
            }
            delegate = cachedPool;
            // A core count of zero or less falls back to 1, and maxPoolSize is never set below the
            // core size.
            corePoolSize = activeLimit = core > 0 ? core : 1;
            maxPoolSize = Math.max(corePoolSize, max);
        }

        @Override public final synchronized void execute(Runnable command) {
            if (command == null) return;

            // When the limit is reached, the command waits at the tail of pending; this method
            // never starts pending work itself.
            if (activeCount < activeLimit) {
                startTask(command);
                return;
            }
            pending.offer(command);
        }

        public final void startTask(Runnable task) {
            // The counter is raised under the lock held by execute, before the task is handed to
            // the shared pool.
            activeCount ++;
            delegate.execute(new ThrottleRunnable(3, this, task));
        }

        public static void moveToQueue(LinkedList from, LinkedList to, RequestTask.TaskFuture future) {
            // Callers lock the executor that owns both lists. Only the first match is moved to the
            // tail of the target list, matching either the future itself or the task a
            // DelegatingRunnable wraps, by identity.
            if (from.isEmpty()) return;

            Iterator<Runnable> iterator = from.iterator();

            while (iterator.hasNext()) {
                Runnable task = iterator.next();
                if (task == future || (task instanceof DelegatingRunnable && ((DelegatingRunnable)task).task == future)) {
                    iterator.remove();
                    to.offer(task);
                    return;
                }
            }
        }
    }
}
