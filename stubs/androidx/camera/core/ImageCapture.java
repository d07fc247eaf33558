// Stand-in for CameraX (androidx.camera.core.ImageCapture), which is not served. The camera is a device: a capture
// makes a plain grey image of the use case's size (long side 1280 at the asked aspect ratio, portrait unless the
// target rotation is 90 or 270) and writes it as a JPEG to the asked file, content URI or output stream, or hands it
// over as an ImageProxy. Callbacks run on the given executor.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_FILE_IO = 1;

    private final int captureMode;
    /**
     * Flash mode is only stored and no capture reads it, whereas CameraX uses it to decide whether
     * the flash fires.
     */
    private int flashMode = FLASH_MODE_OFF;

    ImageCapture(int captureMode, int aspectRatio, int targetRotation) {
        super(aspectRatio, targetRotation);
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /** Writes a plain image to the place the options name, then reports it saved (or the failure). */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        // There is no check that the use case is bound, so this stub captures anyway. CameraX
        // reports an invalid-camera error through the callback instead.
        executor.execute(() -> {
            Uri savedUri;
            try {
                savedUri = outputFileOptions.write(plainImage());
            } catch (IOException | RuntimeException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(savedUri));
        });
    }

    /** Hands a plain image over as an ImageProxy. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onCaptureSuccess(new PlainImageProxy(plainImage())));
    }

    private Bitmap plainImage() {
        Size size = frameSize();
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        /** The file's or the inserted content's URI; null when the image went to an output stream. */
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final ContentResolver contentResolver;
        private final Uri saveCollection;
        private final ContentValues contentValues;
        private final OutputStream outputStream;

        OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                ContentValues contentValues, OutputStream outputStream) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
            this.outputStream = outputStream;
        }

        Uri write(Bitmap image) throws IOException {
            if (file != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    // JPEG quality is fixed at 95 whatever the capture mode. CameraX uses a higher
                    // quality for CAPTURE_MODE_MAXIMIZE_QUALITY.
                    image.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                return Uri.fromFile(file);
            }
            if (outputStream != null) {
                image.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                outputStream.flush();
                return null;
            }
            Uri uri = contentResolver.insert(saveCollection, contentValues);
            if (uri == null) {
                throw new IOException("Failed to insert a row into " + saveCollection);
            }
            try (OutputStream out = contentResolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("Failed to open " + uri);
                }
                image.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return uri;
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;
            private final OutputStream outputStream;

            public Builder(File file) {
                this(file, null, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues, null);
            }

            public Builder(OutputStream outputStream) {
                this(null, null, null, null, outputStream);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection,
                    ContentValues contentValues, OutputStream outputStream) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
                this.outputStream = outputStream;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues, outputStream);
            }
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation = Surface.ROTATION_0;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, aspectRatio, targetRotation);
        }
    }

    private static final class PlainImageProxy implements ImageProxy {
        private final Bitmap bitmap;

        PlainImageProxy(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Closing releases nothing here, and the bitmap stays usable. CameraX's ImageProxy frees
         * its image on close.
         */
        @Override
        public void close() {
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public ImageInfo getImageInfo() {
            // Rotation is always 0 here, whatever the target rotation. CameraX reports the degrees
            // needed to turn the image upright.
            return () -> 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }
    }
}
