/*
 * Chains two capture processors. The pipeline's image reader feeds the first processor, and
 * resolution and output surfaces go to the second. Init futures of both children are combined at
 * construction. A shared lock guards the closed and processing flags and the close completer.
 * Release has two paths: getInitFuture can hand out a release future whose completer is stored,
 * and close or closeIfDone finishes it. That happens only once the pipeline is closed and not
 * processing, after the combined init future completes.
 */
package selnolix;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A {@link capture.CaptureProcessor} implementation that combines two
 * {@link capture.CaptureProcessor} to form a pipeline.
 *
 * <p>This {@link capture.CaptureProcessor} take two child nodes
 * and pass the output from the first one to the second, then output the result of the second
 * child node.
 */
@RequiresApi(21)
public final class ImageProcessorPipeline implements capture.CaptureProcessor {

  @NonNull
  public final capture.CaptureProcessor first;

  @NonNull
  public final capture.CaptureProcessor second;

  @NonNull
  public final com.google.common.util.concurrent.ListenableFuture combinedFuture;

  /**
   * Stays null until setResolution creates it.
   */
  public AndroidImageReaderProxy reader = null;
  /**
   * Holds the info of the first image in the most recent bundle passed to process.
   */
  public ImageInfo currentImage = null;
  /**
   * Guards closed, isProcessing, closeCompleter and releaseFuture.
   */
  public final Object lock = new Object();
  public boolean closed = false;

  public boolean isProcessing = false;
  @NonNull
  public final Executor executor;
  public final int format;

  /**
   * Set only from the release future's creation callback; stays null if getInitFuture never built
   * that future.
   */
  public futures.FutureAdapter.Completer<Void> closeCompleter;

  public futures.FutureAdapter.SafeFuture releaseFuture;

  public ImageProcessorPipeline(@NonNull capture.CaptureProcessor first, int format,
      @NonNull processing.StageProcessor second, @NonNull ExecutorService executor) {
    this.first = first;
    this.second = second;
    List<com.google.common.util.concurrent.ListenableFuture> futureList = new ArrayList<>();
    futureList.add(first.getInitFuture());
    futureList.add(second.getInitFuture());
    // Completes when both children's init futures have completed.
    this.combinedFuture = futures.FutureUtils.combine(futureList);
    this.executor = executor;
    this.format = format;
  }

  @Override
  public void process(@NonNull capture.ImageBundle imageBundle) {
    synchronized (lock) {
      if (closed) {
        return;
      }

      // Marks work in progress so closeIfDone will not close the reader while this call runs.
      isProcessing = true;
    }

    Integer bundleId = (Integer) imageBundle.getIds().get(
        0);
    Future future = imageBundle.getImageFuture(bundleId);
    // The bundle's first image must already be resolved; otherwise checkState throws before any
    // blocking get.
    androidx.core.util.Preconditions.checkState(future.isDone());
    try {
      ImageProxy imageProxy = (ImageProxy) future.get();

      currentImage = imageProxy.getImageInfo();
    } catch (ExecutionException | InterruptedException e) {
      // An execution failure or interruption is rethrown as IllegalArgumentException, so the first
      // processor never sees this bundle.
      throw new IllegalArgumentException("Can not successfully extract ImageProxy from the ImageProxyBundle.");
    }

    first.process(imageBundle);
  }

  @Override
  public void close() {
    // Repeated calls return early, so the children are closed at most once.
    synchronized (lock) {
      if (closed) {
        return;
      }

      closed = true;
    }

    first.close();
    second.close();

    closeIfDone();
  }

  /**
   * If closed and not processing, closes the reader and runs the close completer
   * once the combined future is done.
   */
  public void closeIfDone() {
    boolean closed;
    boolean isProcessing;
    futures.FutureAdapter.Completer<Void> closeCompleter;
    synchronized (lock) {
      closed = this.closed;
      isProcessing = this.isProcessing;
      closeCompleter = this.closeCompleter;
      // The reader is closed inside the lock, but the completer is scheduled outside it, using the
      // snapshot.
      if (closed && !isProcessing) {
        this.reader.close();
      }
    }

    if (closed && !isProcessing && closeCompleter != null) {
      // The completer runs on the shared executor only after combinedFuture completes, even if
      // close happened earlier.
      combinedFuture.addListener(new CompletionTask(closeCompleter, 0),
          executors.SharedExecutors.defaultExecutor());
    }
  }

  @Override
  public void attachSurface(int id, @NonNull Surface surface) {
    second.attachSurface(id, surface);
  }

  @NonNull
  @Override
  public com.google.common.util.concurrent.ListenableFuture<Void> getInitFuture() {
    synchronized (lock) {
      // Once closed and idle, callers get the combined init future mapped by ResultMapper instead
      // of the release future.
      if (closed && !isProcessing) {
        return futures.FutureUtils.transform(
            combinedFuture,
            new transforms.ResultMapper(),
            executors.SharedExecutors.defaultExecutor());
      }

      if (releaseFuture == null) {
        // Built lazily once; later calls return a wrap of this same future, and its callback
        // stores the completer under the lock.
        releaseFuture = futures.FutureAdapter.create(
            completer -> {
              synchronized (lock) {
                closeCompleter = completer;
              }
              return "closeCompleter";
            });
      }
      return futures.FutureUtils.wrap(releaseFuture);
    }
  }


  @Override
  public void setResolution(@NonNull Size resolution) {
    // The format field is passed as ImageReader's maxImages argument, and the pixel format is
    // fixed at YUV_420_888.
    this.reader =
        new AndroidImageReaderProxy(
            ImageReader.newInstance(resolution.getWidth(), resolution.getHeight(),
                ImageFormat.YUV_420_888, this.format));

    // The first processor must get the reader's surface before it gets the resolution.
    first.attachSurface(ImageFormat.YUV_420_888, this.reader.getSurface());
    first.setResolution(resolution);
    second.setResolution(resolution);

    // The listener is registered last, after both children know the resolution.
    this.reader.setOnImageAvailableListener(
        new ReaderCallback(this),
        executors.SharedExecutors.defaultExecutor());
  }
}
