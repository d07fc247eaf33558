/*
 * Implements a one-shot ListenableFuture whose outcome is set from outside. create builds a
 * SafeFuture, wraps it in a Completer and hands that to the resolver. The resolver's return value
 * becomes the tag that toString shows. All of SafeFuture's state sits behind one lock object.
 * Whichever of set, setException or cancel reaches complete first decides the outcome.
 */
package futures;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed through a completer (androidx.concurrent.futures.CallbackToFutureAdapter): create() hands the
 * resolver a completer and returns the future that the completer's set/setException complete.
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static <T> SafeFuture<T> create(Resolver resolver) {
        SafeFuture<T> future = new SafeFuture<>();
        // The resolver may complete the future before it returns, as combine does for an empty
        // list; the tag is still set afterwards.
        future.tag = resolver.attachCompleter(new Completer<>(future));
        return future;
    }

    /** Receives the completer; what it returns names the future in its description. */
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static final class Completer<T> {
        private final SafeFuture<T> future;

        Completer(SafeFuture<T> future) {
            this.future = future;
        }

        public boolean set(@Nullable T value) {
            // Returns false when the future was already completed or cancelled, and the value is
            // then dropped.
            return future.complete(value, null, false);
        }

        public boolean setException(Throwable throwable) {
            return future.complete(null, throwable, false);
        }
    }

    /** The future: done once, by its completer or by cancel(); listeners run on their executors when it is done. */
    public static final class SafeFuture<T> implements ListenableFuture<T> {
        private final Object lock = new Object();
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean done;
        private boolean cancelled;
        private T value;
        private Throwable failure;
        Object tag;

        /**
         * The first call wins; later calls return false and change nothing. Listeners are copied
         * and cleared under the lock but run after it is released, so a listener that calls get or
         * addListener on this future does not wait on the lock.
         */
        boolean complete(T value, Throwable failure, boolean cancelled) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (done) {
                    return false;
                }
                this.done = true;
                this.value = value;
                this.failure = failure;
                this.cancelled = cancelled;
                // Wakes every thread parked in get so that it rereads done.
                lock.notifyAll();
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
            return true;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (lock) {
                if (!done) {
                    // Stored wrapped, so complete only has to call run; the listener's own
                    // executor then picks the thread.
                    listeners.add(() -> executor.execute(listener));
                    return;
                }
            }
            // Already done: hands the listener to its executor at once, outside the lock.
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Ignores mayInterruptIfRunning. It only completes the future as cancelled, and
            // returns false if the future was already done.
            return complete(null, null, true);
        }

        @Override
        public boolean isCancelled() {
            synchronized (lock) {
                return cancelled;
            }
        }

        @Override
        public boolean isDone() {
            synchronized (lock) {
                return done;
            }
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            synchronized (lock) {
                // The loop guards against spurious wakeups.
                while (!done) {
                    lock.wait();
                }
                return result();
            }
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // The deadline is fixed once, and each wait uses the time left. For example, with a
            // 100 ms timeout and a spurious wake at 30 ms, it waits 70 ms more.
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            synchronized (lock) {
                while (!done) {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) {
                        throw new TimeoutException();
                    }
                    TimeUnit.NANOSECONDS.timedWait(lock, left);
                }
                return result();
            }
        }

        private T result() throws ExecutionException {
            // Checks cancellation first, then failure; a successful result may be null.
            if (cancelled) {
                throw new CancellationException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }

        @Override
        public String toString() {
            return super.toString() + "[tag=[" + tag + "]]";
        }
    }
}
