package file.descriptor;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/** Loads one local Uri through a ContentResolver (Glide LocalUriFetcher): fetch opens it, closeData closes what it gave. */
public abstract class LocalUriFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * The class of whatever fetch returns.
     */
    public abstract Class getDataClass();

    /**
     * Throws FileNotFoundException when uri cannot be opened through contentResolver.
     */
    public abstract Object fetch(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    /**
     * Takes what fetch returned. Close each fetched object once, here.
     */
    public abstract void closeData(Object data) throws IOException;
}
