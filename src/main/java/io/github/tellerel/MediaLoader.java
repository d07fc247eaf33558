package io.github.tellerel;

import java.util.List;

import picker.ErrorCallback;

/** One media scan: running turns true once its result is delivered; a cancelled scan delivers nothing. */
public final class MediaLoader {
    public boolean running;
    public boolean cancelled;
    /**
     * Both callbacks share one interface, so media and folder results are told apart only by which
     * field is called.
     */
    public ConfirmCallback mediaCallback;
    public ConfirmCallback folderCallback;
    public ErrorCallback errorCallback;

    public MediaLoader(ConfirmCallback mediaCallback, ConfirmCallback folderCallback, ErrorCallback errorCallback) {
        this.mediaCallback = mediaCallback;
        this.folderCallback = folderCallback;
        this.errorCallback = errorCallback;
    }

    /** Gets the scanned folders (media.AlbumFolder), the folder of all items first. */
    public interface ConfirmCallback {
        /**
         * The list is raw; the receiver casts its elements.
         */
        void onItemsSelected(List list);
    }
}
