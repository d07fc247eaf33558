package selnolix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;

/** Image capture (CameraX ImageCapture); igdanaaa_2 says where a captured image is saved. */
public final class wdagaa_2 {
    private wdagaa_2() {
    }

    /** Output file options (CameraX OutputFileOptions): a file, or a MediaStore collection with its values. */
    public static final class igdanaaa_2 {
        public final File aa;
        public final ContentResolver iannr;
        public final Uri iwwdini;
        public final ContentValues nrdaa;

        public igdanaaa_2(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.aa = file;
            this.iannr = contentResolver;
            this.iwwdini = saveCollection;
            this.nrdaa = contentValues;
        }
    }
}
