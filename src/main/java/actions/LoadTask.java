/*
 * Runs off the main thread, queries the media store once and posts either the folders or the
 * thrown exception to the main looper, where deliver hands them to the loader's callbacks unless
 * the loader was cancelled. scan keeps only image and video rows that pass the album's filter and
 * sorts them newest first by modification time. It groups them into an all-items folder first,
 * then one folder per bucket name, in order of first appearance.
 */
package actions;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import galvanex.DeviceInfo;
import io.github.tellerel.AlbumExecutors;
import io.github.tellerel.MediaLoader;
import media.AlbumFolder;
import media.AlbumRequest;
import media.MediaItem;

/** Scans the media store for the album's pictures and videos, newest first, and hands the folders to the loader's callbacks on the main thread. */
public final class LoadTask implements Runnable {
    /**
     * One main-looper handler is shared by every task, so the callbacks run on the UI thread
     * whichever thread runs the task.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MediaLoader loader;
    public final AlbumRequest album;

    public LoadTask(int kind, MediaLoader loader, AlbumRequest album) {
        this.loader = loader;
        this.album = album;
    }

    @Override
    public void run() {
        List<AlbumFolder> folders = null;
        Exception error = null;
        try {
            folders = scan();
        } catch (Exception e) {
            error = e;
        }
        // The lambda needs effectively final locals, so the outcome of the try is copied into
        // them.
        List<AlbumFolder> result = folders;
        Exception failure = error;
        mainHandler.post(() -> deliver(result, failure));
    }

    private void deliver(List<AlbumFolder> folders, Exception error) {
        // A loader cancelled while the scan ran gets no callbacks, and its running flag is not
        // set.
        if (loader.cancelled) {
            return;
        }
        loader.running = true;
        // On failure only the error callback runs, and both folder callbacks are skipped.
        if (error != null) {
            if (loader.errorCallback != null) {
                loader.errorCallback.onError(error);
            }
            return;
        }
        // Both callbacks receive the same list instance.
        if (loader.mediaCallback != null) {
            loader.mediaCallback.onItemsSelected(folders);
        }
        if (loader.folderCallback != null) {
            loader.folderCallback.onItemsSelected(folders);
        }
    }

    private List<AlbumFolder> scan() {
        ArrayList<Object[]> rows = new ArrayList<>();
        Cursor cursor = DeviceInfo.context.getContentResolver().query(AlbumExecutors.defaultUri, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // longAt yields 0 for a missing column, so a row without a media type counts
                    // as neither image nor video and is skipped.
                    long type = longAt(cursor, MediaStore.Files.FileColumns.MEDIA_TYPE);
                    boolean video = type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                    if (!video && type != MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                        continue;
                    }
                    long id = longAt(cursor, MediaStore.MediaColumns._ID);
                    long degrees = longAt(cursor, MediaStore.MediaColumns.ORIENTATION);
                    MediaItem item = new MediaItem(id,
                            ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                            video, (int) longAt(cursor, MediaStore.MediaColumns.WIDTH), (int) longAt(cursor, MediaStore.MediaColumns.HEIGHT),
                            degrees == 90 || degrees == 270 ? 1 : 0);
                    if (album.filter == null || album.filter.accept(item)) {
                        int bucket = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                        String name = bucket >= 0 ? cursor.getString(bucket) : null;
                        // Each row holds the item, its bucket name (empty when the column is
                        // missing or null) and its modification time.
                        rows.add(new Object[]{item, name != null ? name : "", longAt(cursor, MediaStore.MediaColumns.DATE_MODIFIED)});
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // Sorts by descending modification time, so dates 100 and 200 come out as 200 first.
        rows.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
        // The all-items folder is named by the filter's label, or the empty string when there is
        // no filter, and it stays first in the list.
        AlbumFolder all = new AlbumFolder(album.filter != null ? album.filter.label() : "");
        ArrayList<AlbumFolder> folders = new ArrayList<>();
        folders.add(all);
        LinkedHashMap<String, AlbumFolder> buckets = new LinkedHashMap<>();
        for (Object[] row : rows) {
            MediaItem item = (MediaItem) row[0];
            all.items.add(item);
            // Items whose bucket name is empty all share one folder with the empty name.
            AlbumFolder folder = buckets.get(row[1]);
            if (folder == null) {
                folder = new AlbumFolder((String) row[1]);
                buckets.put(folder.name, folder);
                folders.add(folder);
            }
            folder.items.add(item);
        }
        return folders;
    }

    private static long longAt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getLong(index) : 0L;
    }
}
