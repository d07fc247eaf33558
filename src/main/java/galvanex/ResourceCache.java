/*
 * Caches values by CacheKey while holding them only weakly, so the garbage collector decides when
 * a value goes. Each stored reference is a CacheEntry that carries its key and is registered on
 * the shared queue. This lets cleanUp map a collected reference back to its map slot. get and put
 * both run cleanUp first, under the cache lock.
 */
package galvanex;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 专门用于缓存resource的弱引用缓存，
 */
public final class ResourceCache {
    public final HashMap<CacheKey, WeakReference<Object>> entries = new HashMap<CacheKey, WeakReference<Object>>();
    public final ReferenceQueue<Object> queue = new ReferenceQueue<Object>();

    /**
     * 删除所有已被回收的entry
     */
    public final void cleanUp() {
        Reference<?> ref = queue.poll();
        while (ref != null) {
            CacheKey key = undoWrap(ref).key;
            Reference<?> target = entries.get(key);

            // The slot may already hold a newer reference. For example, after put(k, a) then
            // put(k, b), a's queued entry still names k, but k now maps to b's live reference, so
            // that slot is kept.
            if (target != null && target.get() == null) {
                entries.remove(key);
            }
            ref = queue.poll();
        }
    }

    private CacheEntry undoWrap(Reference<?> ref) {
        return (CacheEntry) ref;
    }

    public final synchronized Object get(CacheKey key) {
        cleanUp();

        WeakReference<Object> ref = (WeakReference<Object>) entries.get(key);
        if (ref == null) return null;
        return ref.get();
    }

    public final synchronized void put(CacheKey key, Object value) {
        cleanUp();
        if (value != null) {
            WeakReference<?> ref = entries.get(key);
            // A null value is ignored rather than removing the key, and an object already cached
            // under the key is not wrapped again.
            if (ref == null || ref.get() != value) {
                entries.put(key, createReference(key, value));
            }
        }
    }

    private WeakReference<Object> createReference(CacheKey key, Object value) {
        return new CacheEntry(key, value, queue);
    }

    public static final class CacheEntry extends WeakReference<Object> {

        public final CacheKey key;

        public CacheEntry(CacheKey key, Object obj, ReferenceQueue<Object> referenceQueue) {
            super(obj, referenceQueue);
            this.key = key;
        }
    }
}
