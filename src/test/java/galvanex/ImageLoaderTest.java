/*
 * Exercises the image loader under Robolectric, both end to end and piece by piece. It covers
 * loading a PNG into an ImageView, decoding a bitmap at once, fetching content URIs through the
 * resolver, the memory cache's overflow into a weak pool, the throttled executor, the per-key task
 * queue, and pausing and cancelling requests with the host activity's lifecycle. The images are
 * real PNGs written with ImageIO into a temporary folder. Waits idle the main looper while polling
 * so that work posted back to the main thread can run. Several tests touch static loader state,
 * and some restore or release it in finally blocks.
 */
package galvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.github.zenvonia.DoodleContentProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startLoader() {
        Robolectric.setupContentProvider(DoodleContentProvider.class);
        // The loader keeps the first resolver it sees; each test has a new application.
        DeviceInfo.resolver = null;
    }

    private Uri image(int width, int height) throws Exception {
        // Every call uses the same file name, so each test can create only one image;
        // TemporaryFolder.newFile fails if the file already exists.
        File file = folder.newFile("image.png");
        // A blank ARGB image of the requested size; the tests check only its dimensions.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return Uri.fromFile(file);
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        // There is no timeout: the loop idles the main looper on each pass, so a latch that never
        // reaches zero hangs the test.
        while (latch.getCount() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsAnImageIntoAView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        new ImageRequest(image(8, 6)).into(view);
        // Up to 500 passes of 10 ms, about 5 seconds, for the drawable to appear; if it never
        // does, the cast below fails on null.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A width of 8 shows the 8x6 source reached the view at its own size rather than the 40x40
        // layout size.
        assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void loadsABitmapAtOnce() throws Exception {
        // loadBitmap returns the decoded bitmap synchronously, so no looper idling is needed here.
        Bitmap bitmap = new ImageRequest(image(5, 7)).loadBitmap();
        assertEquals(7, bitmap.getHeight());
    }

    @Test
    public void fetchesContentThroughTheResolver() throws Exception {
        Uri uri = Uri.parse("content://images/2");
        // The shadow resolver serves a one-byte stream for this URI; the test checks only that
        // StreamFetcher reports a stream result for the same URI.
        shadowOf(DeviceInfo.context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[1]));
        FetchResult result = new StreamFetcher(new ImageRequest(uri)).fetch();
        assertEquals(uri, ((FetchResult.StreamResult) result.source).uri);
    }

    @Test
    public void memoryCacheMovesTheOldestBitmapToTheWeakPoolWhenFull() {
        long maxSize = Config.maxCacheSize;
        Bitmap first = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        CacheKey firstKey = new CacheKey("first");
        CacheKey secondKey = new CacheKey("second");
        // The cap holds 1.5 bitmaps: each 10x10 ARGB_8888 bitmap takes 400 bytes, so the limit is
        // 600, and the second put pushes the first out of the LRU.
        Config.maxCacheSize = first.getAllocationByteCount() * 3L / 2;
        try {
            MemoryCache.putBitmap(firstKey, first, false);
            MemoryCache.putBitmap(secondKey, second, false);
        } finally {
            // The global limit is restored even if a put throws, so later tests see the normal
            // cache size.
            Config.maxCacheSize = maxSize;
        }
        // The first bitmap is gone from the LRU entries, yet get still returns it, which shows it
        // moved to the weak pool. The local variable keeps it strongly reachable until the check.
        assertFalse(LruBitmapCache.entries.containsKey(firstKey));
        assertSame(first, MemoryCache.get(firstKey));
        assertSame(second, MemoryCache.get(secondKey));
    }

    @Test
    public void throttledExecutorRunsAtMostItsLimitAtOnce() throws Exception {
        // The test expects only one task to run at a time, so the second execute must wait in
        // pending.
        TaskPools.ThrottledExecutor executor = new TaskPools.ThrottledExecutor(1, 1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch secondRan = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        executor.execute(secondRan::countDown);
        // The first task is blocked on release and occupies the only slot, so exactly one task
        // waits.
        assertEquals(1, executor.pending.size());
        // Releasing the first task lets the executor start the pending one; if it does not, await
        // below never returns.
        release.countDown();
        await(secondRan);
    }

    @Test
    public void keyQueueStartsTheNextTaskOfTheKey() throws Exception {
        CacheKey key = new CacheKey("queued");
        CountDownLatch ran = new CountDownLatch(1);
        // Seeds the static running and waiting maps by hand while holding the keyQueue monitor:
        // the key is marked running, with one task waiting behind it.
        synchronized (TaskPools.keyQueue) {
            TaskPools.KeyQueue.runningKeys.add(key);
            TaskPools.KeyQueue.waitingKeys.put(key, new LinkedList<>());
            TaskPools.KeyQueue.waitingKeys.get(key).add(ran::countDown);
        }
        // runNext for a running key must take that key's next waiting task and run it, which
        // counts down the latch.
        TaskPools.KeyQueue.runNext(TaskPools.keyQueue, key);
        await(ran);
    }

    @Test
    public void hostLifecyclePausesResumesAndCancelsItsRequests() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        TaskPools.ThrottledExecutor executor = TaskPools.networkExecutor;
        CountDownLatch release = new CountDownLatch(1);
        // Fills every active slot of the shared network executor with blocked tasks, so the image
        // request below stays queued where the test can see it.
        for (int i = 0; i < executor.activeLimit; i++) {
            executor.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        try {
            ImageView view = new ImageView(controller.get());
            view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
            new ImageRequest(image(8, 8)).into(view);
            // The request just made is the newest pending task.
            ReleasingRunnable queued = (ReleasingRunnable) executor.pending.getLast();

            // Pausing the host activity moves its queued request from pending to deferred.
            controller.pause();
            assertTrue(executor.deferred.contains(queued));
            // Resuming puts the same request back into pending.
            controller.resume();
            assertTrue(executor.pending.contains(queued));
            // Taking the activity through stop and destroy cancels the request's future.
            controller.pause().stop().destroy();
            assertTrue(((RequestTask.TaskFuture) queued.task).isCancelled());
        } finally {
            // Releases the blocked tasks even if an assertion fails, so the shared static executor
            // still has free slots for later tests.
            release.countDown();
        }
    }
}
