package selnolix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;

/** Image capture (CameraX ImageCapture); OutputFileOptions says where a captured image is saved. */
public final class ImageCapture {
    /**
     * Not instantiable; only a holder for the nested options type.
     */
    private ImageCapture() {
    }

    /** Output file options (CameraX OutputFileOptions): a file, or a MediaStore collection with its values. */
    public static final class OutputFileOptions {
        public final File file;
        /**
         * ImageSaver opens the output stream and clears the pending flag through this resolver.
         */
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        /**
         * The values describe the MediaStore item made in saveCollection.
         */
        public final ContentValues contentValues;

        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }
    }
}
