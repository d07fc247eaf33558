/*
 * Checks a two-stage image pipeline together with the image proxy and sentinels it uses. Bundles
 * given to process go to the first stage, which draws into a surface the pipeline hands it; frames
 * on that surface come back through the pipeline's reader and reach the second stage once the
 * executor has run. close shuts each stage once and completes the pipeline's init future. Stage
 * records every call made on it, and FakeImage is a fixed one-plane image.
 */
package selnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.media.Image;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import capture.CaptureProcessor;
import capture.ImageBundle;
import processing.StageProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelineTest {
    private final Stage first = new Stage();
    private final Stage second = new Stage();
    /**
     * JUnit builds a new instance per test, so each test gets fresh stages and a fresh pipeline;
     * the single-thread executor lets a test drain queued work by waiting on one more task.
     */
    private final ImageProcessorPipeline pipeline = new ImageProcessorPipeline(first, 2, second, Executors.newSingleThreadExecutor());

    @Test
    public void wrapsAnImage() {
        FakeImage image = new FakeImage();
        AndroidImageProxy proxy = new AndroidImageProxy(image);

        assertEquals(1, proxy.getPlanes().length);
        // The plane hands out the image's own buffer, not a copy.
        assertSame(image.buffer, ((AndroidImageProxy.PlaneProxy) proxy.getPlanes()[0]).getBuffer());
        assertEquals(123L, ((StaticImageInfo) proxy.getImageInfo()).timestamp);
        assertEquals(640, proxy.getWidth());
        proxy.close();
        assertTrue(image.closed);
    }

    @Test
    public void firstStageProcessesTheBundleAndKeepsItsImageInfo() {
        AndroidImageProxy proxy = new AndroidImageProxy(new FakeImage());

        pipeline.process(bundleOf(done(proxy)));

        assertEquals(1, first.processed.size());
        // The pipeline keeps the image info of the bundle's image as its current one.
        assertSame(proxy.getImageInfo(), pipeline.currentImage);
    }

    @Test
    public void bundleImageMustBeReady() {
        // The future has never run, so process fails at once rather than waiting for the image.
        assertThrows(IllegalStateException.class, () -> pipeline.process(bundleOf(new FutureTask<>(() -> null))));
    }

    /** Robolectric's reader images have no plane data; give them an empty plane list. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class PlanelessSurfaceImage extends ShadowImageReader.ShadowSurfaceImage {
        @Implementation
        protected Image.Plane[] getPlanes() {
            return new Image.Plane[0];
        }
    }

    @Test
    @Config(shadows = PlanelessSurfaceImage.class)
    public void imagesOfTheFirstStageGoToTheSecond() throws Exception {
        pipeline.setResolution(new Size(64, 48));
        // Setting the resolution gives the reader's surface to the first stage through
        // attachSurface.
        assertSame(pipeline.reader.getSurface(), first.surface);

        // Locking and posting an empty canvas queues one frame on the reader's surface.
        Canvas canvas = first.surface.lockCanvas(null);
        first.surface.unlockCanvasAndPost(canvas);
        // Idling the main looper delivers the reader's image callback; waiting on a no-op on the
        // executor then ensures that work queued before it has finished.
        shadowOf(Looper.getMainLooper()).idle();
        ((java.util.concurrent.ExecutorService) pipeline.executor).submit(() -> null).get();

        assertEquals(1, second.processed.size());
        // The image at id 0 has the width of the 64 by 48 reader size.
        assertEquals(64, ((ImageProxy) second.processed.get(0).getImageFuture(0).get()).getWidth());
    }

    @Test
    public void closeClosesBothStagesOnceAndCompletesTheInitFuture() {
        pipeline.setResolution(new Size(64, 48));
        ListenableFuture<Void> initFuture = pipeline.getInitFuture();
        assertFalse(initFuture.isDone());

        pipeline.close();
        // The repeated close leaves each stage with a single close, and closing completes the init
        // future that was still pending after setResolution.
        pipeline.close();

        assertEquals(1, first.closed);
        assertEquals(1, second.closed);
        assertTrue(initFuture.isDone());
        assertTrue(pipeline.getInitFuture().isDone());
    }

    @Test
    public void everySentinelIsANewKey() {
        assertNotNull(ImageBundler.sentinel);
        // Each call makes a new value object, so two sentinels made this way are distinct.
        assertNotSame(ImageBundler.createSentinel().value, ImageBundler.createSentinel().value);
    }

    /**
     * Runs the task on the calling thread, so the returned future is already complete.
     */
    private static Future done(Object value) {
        FutureTask<Object> task = new FutureTask<>(() -> value);
        task.run();
        return task;
    }

    /**
     * A bundle with the single id 7 that returns the given future for any id asked.
     */
    private static ImageBundle bundleOf(Future future) {
        return new ImageBundle() {
            @Override
            public List getIds() {
                return Collections.singletonList(7);
            }

            @Override
            public Future getImageFuture(Integer id) {
                return future;
            }
        };
    }

    /**
     * Records bundles, the attached surface and a close count; its init future is resolved with
     * null inside the completer callback.
     */
    private static final class Stage implements StageProcessor {
        final List<ImageBundle> processed = new ArrayList<>();
        Surface surface;
        int closed;

        @Override
        public void attachSurface(int id, Surface surface) {
            this.surface = surface;
        }

        @Override
        public void process(ImageBundle bundle) {
            processed.add(bundle);
        }

        @Override
        public void setResolution(Size resolution) {
        }

        @Override
        public void close() {
            closed++;
        }

        @Override
        public ListenableFuture<Void> getInitFuture() {
            return futures.FutureAdapter.create(completer -> completer.set(null));
        }
    }

    /**
     * A 640 by 480 image with timestamp 123; each getPlanes call builds a new plane, yet all of
     * them share the one buffer field, so identity checks on the buffer hold.
     */
    private static final class FakeImage extends Image {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        boolean closed;

        @Override
        public int getFormat() {
            return 35;
        }

        @Override
        public int getWidth() {
            return 640;
        }

        @Override
        public int getHeight() {
            return 480;
        }

        @Override
        public long getTimestamp() {
            return 123L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return 4;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
