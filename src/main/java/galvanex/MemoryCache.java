/*
 * Two-level in-memory bitmap cache. One level is a size-bounded LRU store in LruBitmapCache,
 * guarded by a lock on that class; the other is bitmapPool, which takes entries put with
 * keepInPool. get checks the LRU store first and then the pool, putBitmap adds to one of them, and
 * trimMemory shrinks the LRU store when the heap runs low.
 */
package galvanex;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryCache {
    public static final long maxMemory = Runtime.getRuntime().maxMemory();
    public static final ResourceCache byteArrayPool = new ResourceCache();
    public static final ResourceCache bitmapPool = new ResourceCache();
    /**
     * Lets only one thread trim at a time; a caller that loses the compareAndSet returns at once.
     */
    public static final AtomicBoolean trimming = new AtomicBoolean(false);

    public static void trimMemory() {
        Class<LruBitmapCache> cls = LruBitmapCache.class;
        if (trimming.compareAndSet(false, true)) {
            Runtime runtime = Runtime.getRuntime();
            // Memory the VM can still hand out: unallocated heap plus free heap.
            long unallocated = maxMemory - runtime.totalMemory();
            long available = runtime.freeMemory() + unallocated;
            // Under 4 MiB available the LRU store is emptied; under 10 MiB it is cut to half its
            // size, but not below minSize. Example: max 256 MiB, total 250 MiB and free 2 MiB give
            // 8 MiB available, so it halves.
            if (available < 4194304) {
                LinkedHashMap linkedHashMap = LruBitmapCache.entries;
                synchronized (cls) {
                    LruBitmapCache.trimToSize(0);
                }
            } else if (available < 10485760) {
                LinkedHashMap linkedHashMap2 = LruBitmapCache.entries;
                synchronized (cls) {
                    LruBitmapCache.trimToSize(Math.max(LruBitmapCache.currentSize >> 1, LruBitmapCache.minSize));
                }
            }
            trimming.set(false);
        }
    }

    public static Bitmap get(CacheKey key) {
        Bitmap bitmap;
        LinkedHashMap linkedHashMap = LruBitmapCache.entries;
        synchronized (LruBitmapCache.class) {
            LruBitmapCache.Item item = (LruBitmapCache.Item) LruBitmapCache.entries.get(key);
            bitmap = item != null ? item.bitmap : null;
        }
        if (bitmap == null) {
            return (Bitmap) bitmapPool.get(key);
        }
        return bitmap;
    }

    public static void putBitmap(CacheKey key, Bitmap bitmap, boolean keepInPool) {
        Class<LruBitmapCache> cls = LruBitmapCache.class;
        // Pool entries skip the LRU size accounting and trimming.
        if (keepInPool) {
            bitmapPool.put(key, bitmap);
            return;
        }
        LinkedHashMap linkedHashMap = LruBitmapCache.entries;
        synchronized (cls) {
            long maxSize = Config.maxCacheSize;
            // A max size of 0 or less disables the LRU store, and an existing key keeps its first
            // bitmap. Example: max 100 MB with 105 MB held after the put trims to 90 MB.
            if (maxSize > 0) {
                Map map = LruBitmapCache.entries;
                if (!map.containsKey(key)) {
                    LruBitmapCache.Item item = new LruBitmapCache.Item(bitmap);
                    map.put(key, item);
                    LruBitmapCache.currentSize += item.size;
                    // Over the limit: shrink to 90% of it.
                    if (LruBitmapCache.currentSize > maxSize) {
                        LruBitmapCache.trimToSize((maxSize * 9) / 10);
                    }
                }
            }
        }
    }
}
