package galvanex;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The size-limited bitmap cache, least recently used first; callers hold the class lock. */
public final class LruBitmapCache {
    /**
     * Access order (the true flag): each get moves an entry to the end, so iteration starts at the
     * least recently used.
     */
    public static final LinkedHashMap<CacheKey, Item> entries = new LinkedHashMap<>(16, 0.75f, true);
    public static long currentSize;
    /**
     * One 64th of the heap limit: a 256 MB limit gives 4 MB.
     */
    public static final long minSize = Runtime.getRuntime().maxMemory() / 64;

    /** Moves the least recently used bitmaps to the weak pool until at most size bytes are held. */
    public static void trimToSize(long size) {
        Iterator<Map.Entry<CacheKey, Item>> iterator = entries.entrySet().iterator();
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<CacheKey, Item> entry = iterator.next();
            MemoryCache.bitmapPool.put(entry.getKey(), entry.getValue().bitmap);
            iterator.remove();
            // Subtracts the byte count Item captured when it was built.
            currentSize -= entry.getValue().size;
        }
    }

    public static final class Item {
        public final Bitmap bitmap;
        public final long size;

        public Item(Bitmap bitmap) {
            this.bitmap = bitmap;
            // The allocation size, which can exceed width × height × bytes per pixel when memory
            // is reused.
            this.size = bitmap.getAllocationByteCount();
        }
    }
}
