/*
 * Routes events from a UI container to the requests bound to it. Each container's group is looked
 * up by the identity hash of the container object, so equals and hashCode overrides on it play no
 * part. Event 1 moves each live request's task from the network executor's pending list to its
 * deferred list, and event 2 moves it back. Event 3 drops the group from the map and cancels every
 * live request in it.
 */
package galvanex;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 请求分发器，可响应UI容器的各种状态
 *
 */
public final class Dispatcher {
    /**
     * Keyed by System.identityHashCode of the tag; dispatch reads and edits it while holding the
     * class lock.
     */
    public static final SparseArray<RequestGroup> targetsByHash = new SparseArray<RequestGroup>();

    /**
     * @param evt 状态码，3 时移除该容器并取消其请求
     * @param tag 绑定的容器
     */
    public static synchronized void dispatch(int evt, Object tag) {
        if (tag == null) return;

        final int hash = System.identityHashCode(tag);
        SparseArray<RequestGroup> store = Dispatcher.targetsByHash;
        int index = store.indexOfKey(hash);

        if (index >= 0) {
            RequestGroup requestGroup = store.valueAt(index);
            if (evt == 3) {
                // The group is removed before its requests are cancelled, so a later event for the
                // same tag finds nothing and is ignored.
                store.removeAt(index);
            }
            requestGroup.dispatch(evt);
        }
    }

    /*
     * associates a host with its requests
     */
    public static final class RequestGroup {

        public final LinkedList<WeakReference<RequestTask>> requests = new LinkedList<WeakReference<RequestTask>>();

        public final void dispatch(int evt) {
            // References whose task was collected stay in the list; they are skipped here, never
            // pruned.
            Iterator<WeakReference<RequestTask>> iterator = requests.iterator();

            while (iterator.hasNext()) {
                WeakReference<RequestTask> ref = iterator.next();
                RequestTask req = ref.get();

                // skip collected or cancelled requests and those in state 3
                if (req == null || req.cancelled.get() || req.state == 3) continue;

                if (evt == 1) {
                    TaskPools.ThrottledExecutor executor = TaskPools.networkExecutor;
                    // Locking the executor uses the same monitor as its synchronized execute, so
                    // no task is queued or started while the lists are being edited.
                    synchronized (executor) {
                        TaskPools.ThrottledExecutor.moveToQueue(executor.pending, executor.deferred, req.task);
                    }
                } else if (evt == 2) {
                    TaskPools.ThrottledExecutor executor = TaskPools.networkExecutor;
                    synchronized (executor) {
                        TaskPools.ThrottledExecutor.moveToQueue(executor.deferred, executor.pending, req.task);
                    }
                } else if (evt == 3) {
                    req.priority = 0;
                    req.cancelled.set(true);
                    try {
                        req.task.cancel(true);
                    } catch (Throwable ignored) {
                    }
                }

            }
        }

    }
}
