/*
 * Loads one image off the main thread and, when the target is an ImageView, shows the image on the
 * main thread. TaskFuture runs call, which uses a bitmap from the memory cache when there is one
 * and otherwise fetches, decodes and caches the image. When the future ends in any way, done posts
 * finish to the main looper. finish sets the bitmap only if nothing cancelled the task.
 */
package galvanex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/** One image load in the background; a view's result is set on the main thread. */
public final class RequestTask implements Callable<Bitmap> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ImageRequest request;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /** 1 waiting, 2 loading, 3 done. */
    public volatile int state = 1;
    public int priority;
    /**
     * Wraps this task, so running the future runs call and its completion triggers finish.
     */
    public final TaskFuture task = new TaskFuture(this);

    public RequestTask(ImageRequest request) {
        this.request = request;
        this.priority = request.loadPriority;
    }

    @Override
    public Bitmap call() throws IOException {
        state = 2;
        CacheKey key = request.getKey();
        // An earlier task for the same key may have loaded it meanwhile.
        Bitmap bitmap = MemoryCache.get(key);
        if (bitmap == null) {
            // Try-with-resources closes the stream after decoding. For a StreamResult that closes
            // the very stream it holds, because open returns that same object.
            try (InputStream in = new StreamFetcher(request).fetch().source.open()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream gives null when the data can't be decoded; such a result is returned as
            // null and is never cached.
            if (bitmap != null && request.memoryCacheable) {
                MemoryCache.putBitmap(key, bitmap, false);
            }
        }
        return bitmap;
    }

    final void finish() {
        state = 3;
        // A null targetViewRef means the request has no view to fill, so only the state changes.
        if (cancelled.get() || task.isCancelled() || request.targetViewRef == null) {
            return;
        }
        View view = request.targetViewRef.get();
        try {
            // The future has already finished, so get doesn't block the main thread. An
            // IOException from call arrives here wrapped in an ExecutionException and is swallowed
            // by the catch.
            Bitmap bitmap = task.get();
            if (view instanceof ImageView && bitmap != null) {
                ((ImageView) view).setImageBitmap(bitmap);
            }
        } catch (Exception ignored) {
            // a failed load leaves the view as it is
        }
    }

    public static final class TaskFuture extends FutureTask<Bitmap> {
        public final RequestTask owner;

        public TaskFuture(RequestTask owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        protected void done() {
            // done runs on whichever thread completed or cancelled the future, so finish is posted
            // to reach the view on the main thread.
            mainHandler.post(owner::finish);
        }
    }
}
