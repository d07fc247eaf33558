/*
 * Fetches a read-only ParcelFileDescriptor for a content URI through a ContentResolver; the
 * constructor hands the resolver and URI to LocalUriFetcher. getDataClass reports the descriptor
 * type, and closeData closes the object that fetch returned.
 */
package file.descriptor;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends LocalUriFetcher {
    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object fetch(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // The file is opened in read mode "r". A null asset descriptor becomes a
        // FileNotFoundException naming the URI, so callers get an exception instead of null.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }
}
