/*
 * Builds derived futures on top of FutureAdapter. Each helper creates a SafeFuture and adds
 * listeners to its inputs that complete it through the completer. Inputs are read through get,
 * which unwraps ExecutionException so that a failure passes on with its own cause. A cancelled
 * input therefore fails the derived future with CancellationException instead of cancelling it.
 */
package futures;

import androidx.arch.core.util.Function;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Future helpers (CameraX Futures). */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** One future for all of the given ones: their results in order once all succeed, the first failure otherwise. */
    public static ListenableFuture<List<Object>> combine(List<? extends ListenableFuture> futures) {
        return FutureAdapter.create(completer -> {
            // A one-element array so the listener lambdas can decrement it; the decrement runs
            // under a lock on the array.
            int[] left = {futures.size()};
            for (ListenableFuture future : futures) {
                future.addListener(() -> {
                    try {
                        get(future);
                    } catch (Throwable failure) {
                        // Only the first failure sticks; later failures find the future already
                        // done.
                        completer.setException(failure);
                        return;
                    }
                    synchronized (left) {
                        // For example, with three inputs the completions take the count to 2, then
                        // 1, then 0, and only the listener that reaches 0 builds the list.
                        if (--left[0] > 0) {
                            return;
                        }
                    }
                    List<Object> results = new ArrayList<>();
                    for (ListenableFuture each : futures) {
                        // Every input has succeeded by this point, so getDone does not block, and
                        // results keep the input order.
                        results.add(getDone(each));
                    }
                    completer.set(results);
                }, Runnable::run);
            }
            if (futures.isEmpty()) {
                // No listeners were added, so an empty input list is completed here with an empty
                // result.
                completer.set(new ArrayList<>());
            }
            return "combine";
        });
    }

    /** The input future's outcome, its result mapped on the executor. */
    public static ListenableFuture<Void> transform(ListenableFuture<?> input, Function<Object, Void> mapper, Executor executor) {
        return FutureAdapter.create(completer -> {
            input.addListener(() -> {
                try {
                    // Runs on the given executor. A failing input and a throwing mapper both end
                    // in setException.
                    completer.set(mapper.apply(get(input)));
                } catch (Throwable failure) {
                    completer.setException(failure);
                }
            }, executor);
            return "transform";
        });
    }

    /** A future with the outcome of the given one; cancelling it does not cancel the given one. */
    public static ListenableFuture<Void> wrap(ListenableFuture<Void> future) {
        return transform(future, value -> null, Runnable::run);
    }

    private static Object get(Future future) throws Throwable {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private static Object getDone(Future future) {
        try {
            return get(future);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
