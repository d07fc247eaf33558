package selnolix;

import com.google.common.util.concurrent.Futures;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The pipeline's intermediate-reader listener: each image the first stage wrote is handed, as a bundle of its own,
 * to the second stage on the pipeline's executor; then the pipeline may finish closing.
 */
public final class ReaderCallback {
    public final ImageProcessorPipeline pipeline;

    public ReaderCallback(ImageProcessorPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public void onImageAvailable(AndroidImageReaderProxy reader) {
        // Taken at once on the callback thread; may be null, and is passed on as is.
        ImageProxy image = reader.acquireNextImage();
        pipeline.executor.execute(() -> {
            boolean closed;
            // Only the flag is read under the lock; the second stage runs without holding it.
            synchronized (pipeline.lock) {
                closed = pipeline.closed;
            }
            if (!closed) {
                pipeline.second.process(new capture.ImageBundle() {
                    @Override
                    public List getIds() {
                        // One image per bundle, under id 0.
                        return Collections.singletonList(0);
                    }

                    @Override
                    public Future getImageFuture(Integer id) {
                        return Futures.immediateFuture(image);
                    }
                });
            }
            // Cleared whether or not the image went on, so a waiting close can finish.
            synchronized (pipeline.lock) {
                pipeline.isProcessing = false;
            }
            // Called after the lock is released.
            pipeline.closeIfDone();
        });
    }
}
