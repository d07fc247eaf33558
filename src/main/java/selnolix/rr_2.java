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
public final class rr_2 {
    public final wdagaa_2.igdanaaa_2 an;
    public final Executor airaw;
    public final Callback callback;

    public rr_2(wdagaa_2.igdanaaa_2 outputFileOptions, Executor executor, Callback callback) {
        this.an = outputFileOptions;
        this.airaw = executor;
        this.callback = callback;
    }

    /** Copies the file to the content uri; false when the uri gives no stream. */
    public boolean aa(File file, Uri uri) throws IOException {
        try (OutputStream out = an.iannr.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
        }
        return true;
    }

    /** Marks the saved MediaStore item as no longer pending (API 29 and up). */
    public void nrdaa(Uri uri) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("is_pending", 0);
            an.iannr.update(uri, values, null, null);
        }
    }

    /** Tells the callback, on the executor, that saving failed. */
    public void iwwdini(int error, String message, Exception cause) {
        airaw.execute(() -> callback.onError(error, message, cause));
    }

    /** Hears where the image was saved, or why it was not. */
    public interface Callback {
        void onImageSaved(Uri savedUri);

        void onError(int error, String message, Exception cause);
    }
}
