package selnolix;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Image saver (CameraX ImageSaver): copies a captured image from its temporary file to the asked place and tells
 * the callback on the executor.
 */
public final class ImageSaver {
    public final ImageCapture.OutputFileOptions outputFileOptions;
    public final Executor executor;
    public final Callback callback;

    public ImageSaver(ImageCapture.OutputFileOptions outputFileOptions, Executor executor, Callback callback) {
        this.outputFileOptions = outputFileOptions;
        this.executor = executor;
        this.callback = callback;
    }

    /** Copies the file to the content uri; false when the uri gives no stream. */
    public boolean copyTempFileToUri(File file, Uri uri) throws IOException {
        // A null resource is allowed: try-with-resources skips close on null, so returning false
        // leaks nothing.
        try (OutputStream out = outputFileOptions.contentResolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            // Inner resource: the input closes before the output.
            try (InputStream in = new FileInputStream(file)) {
                // 1 KB chunks: a 2500-byte file is copied as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of file; the loop stops there.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
        }
        // Reached only after both streams closed, so a failure while closing throws instead of
        // returning true.
        return true;
    }

    /** Marks the saved MediaStore item as no longer pending (API 29 and up). */
    public void updateUriPendingStatus(Uri uri) {
        // The is_pending column exists from API 29; below that there is nothing to clear.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            // 0 clears the pending mark, so other apps can see the item.
            values.put("is_pending", 0);
            outputFileOptions.contentResolver.update(uri, values, null, null);
        }
    }

    /** Tells the callback, on the executor, that saving failed. */
    public void postError(int error, String message, Exception cause) {
        // The callback runs on the executor, not on the caller's thread.
        executor.execute(() -> callback.onError(error, message, cause));
    }

    /** Hears where the image was saved, or why it was not. */
    public interface Callback {
        void onImageSaved(Uri savedUri);

        void onError(int error, String message, Exception cause);
    }
}
