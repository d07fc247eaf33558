/*
 * Tests that FileDescriptorFetcher opens a URI through a ContentResolver and returns a readable
 * ParcelFileDescriptor. It also tests that FileNotFoundException reaches the caller when the
 * provider has no file. The success case writes three bytes to a temp file and reads them back
 * through the descriptor. The failure case registers NoFileProvider under the photos authority;
 * its openAssetFile returns null.
 */
package file.descriptor;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDescriptorFetcherTest {
    @Test
    public void fetchOpensTheUriForReading() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        Uri uri = Uri.fromFile(file);
        FileDescriptorFetcher fetcher = new FileDescriptorFetcher(resolver, uri);
        // fetch returns Object, so the cast to ParcelFileDescriptor is itself part of what is
        // checked.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) fetcher.fetch(resolver, uri);
        // Reading into an 8-byte buffer returns the count actually read, 3, which shows the
        // descriptor points at the file just written.
        assertEquals(3, new FileInputStream(descriptor.getFileDescriptor()).read(new byte[8]));
    }

    @Test(expected = FileNotFoundException.class)
    public void aProviderWithoutAFileFails() throws Exception {
        ContentResolver resolver = Robolectric.setupContentProvider(NoFileProvider.class, "photos").getContext().getContentResolver();
        Uri uri = Uri.parse("content://photos/1");
        new FileDescriptorFetcher(resolver, uri).fetch(resolver, uri);
    }

    /** A provider whose files are never there. */
    public static final class NoFileProvider extends ContentProvider {
        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
            // Returning null is the case the test expects fetch to report as
            // FileNotFoundException.
            return null;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as successfully created.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // This and the remaining overrides exist only because ContentProvider declares them
            // abstract; neither test calls them.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
