/*
 * submit is the entry point. A cache hit, or a request with an empty uriString, is answered at
 * once, either into request.result or into the target ImageView. Otherwise a RequestTask is filed
 * in its activity's group and passed to execute, which admits one task per key. When
 * request.result is set, the call blocks for up to result.timeoutMillis.
 */
package galvanex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/** Starts image requests: from the memory cache at once, otherwise as a RequestTask, one task per key at a time. */
public final class Controller {
    public static void submit(ImageRequest request) {
        CacheKey key = request.getKey();
        // The target is held weakly, so view is null when it was collected or never set.
        View view = request.targetViewRef != null ? request.targetViewRef.get() : null;
        Bitmap cached = MemoryCache.get(key);
        // With an empty uriString and no cache hit, result.bitmap becomes null and the view is
        // left untouched.
        if (cached != null || request.uriString.isEmpty()) {
            if (request.result != null) {
                request.result.bitmap = cached;
            } else if (view instanceof ImageView && cached != null) {
                ((ImageView) view).setImageBitmap(cached);
            }
            return;
        }
        RequestTask task = new RequestTask(request);
        // A view with no Activity among its contexts gets no host, so its task is not tied to any
        // lifecycle.
        Activity host = view != null ? activityOf(view.getContext()) : null;
        if (host != null) {
            observe(host, task);
        }
        execute(key, task.task);
        if (request.result != null) {
            try {
                // On timeout, interruption or failure, the task is cancelled with interruption and
                // result.bitmap keeps its earlier value.
                request.result.bitmap = task.task.get(request.result.timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                task.task.cancel(true);
            }
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps base contexts. For example, a ContextThemeWrapper around an activity yields that
        // activity, while the application context yields null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Adds the task to its host's group, so the host's lifecycle pauses, resumes and cancels it. */
    private static void observe(Object host, RequestTask task) {
        // Lookup and creation run under the Dispatcher.class lock, so two submits for the same
        // host share one group.
        synchronized (Dispatcher.class) {
            int hash = System.identityHashCode(host);
            Dispatcher.RequestGroup group = Dispatcher.targetsByHash.get(hash);
            if (group == null) {
                group = new Dispatcher.RequestGroup();
                Dispatcher.targetsByHash.put(hash, group);
            }
            // The weak reference means the group does not keep the task reachable.
            group.requests.add(new WeakReference<>(task));
        }
    }

    /** Runs the task on the network executor, or queues it behind the running task of the same key. */
    private static void execute(CacheKey key, Runnable task) {
        TaskPools.KeyQueue queue = TaskPools.keyQueue;
        synchronized (queue) {
            // add returns false when a task for this key is already admitted. The new task then
            // waits at the tail of that key's list.
            if (TaskPools.KeyQueue.runningKeys.add(key)) {
                TaskPools.networkExecutor.execute(new ReleasingRunnable(queue, task, key));
            } else {
                LinkedList<Runnable> waiting = TaskPools.KeyQueue.waitingKeys.get(key);
                if (waiting == null) {
                    waiting = new LinkedList<>();
                    TaskPools.KeyQueue.waitingKeys.put(key, waiting);
                }
                waiting.offer(task);
            }
        }
    }
}
