/*
 * Runs one deferred action, chosen by an integer type code, on two untyped arguments whose meaning
 * depends on that code. The actions are: hand a work item to a worker, forward a configured
 * capture session to a wrapped callback, finish saving a captured image, schedule a profile write
 * on the main thread, or load a URI into an image view. The save path copies the temporary file
 * either into a MediaStore collection or onto a target file. It then deletes the temporary file
 * and either reports an error or posts a success callback on the saver's executor.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.sdk.utils.ImageViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MediaTask implements Runnable {
    /**
     * The codes 0 to 3 pick specific actions and any other value loads an image; both arguments
     * must have the types that branch casts to, or run throws ClassCastException.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public MediaTask(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // The task type chosen at construction decides how the two arguments are used.
    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ((workers.Worker) this.firstArg).process((workers.WorkItem) this.secondArg);
                return;
            case 1:
                gidnr.CameraCaptureSessionCompat.StateCallbackExecutorWrapper callback = (gidnr.CameraCaptureSessionCompat.StateCallbackExecutorWrapper) this.firstArg;
                CameraCaptureSession session = (CameraCaptureSession) this.secondArg;
                callback.wrappedCallback.onConfigured(session);
                return;
            case 2:
                // Moves the temporary file to its destination, then reports the result.
                selnolix.ImageSaver saver = (selnolix.ImageSaver) this.firstArg;
                File tempFile = (File) this.secondArg;
                // These calls throw NullPointerException if the saver or the temporary file is
                // null, so a missing argument fails before any I/O.
                saver.getClass();
                tempFile.getClass();
                // saveError stays 0 on success and becomes 1 on any failure; errorMsg and
                // exception carry the detail given to postError.
                int saveError = 0;
                Uri destination = null;
                Exception exception = null;
                String errorMsg = null;
                try {
                    selnolix.ImageCapture.OutputFileOptions config = saver.outputFileOptions;
                    // The MediaStore route needs a collection, a resolver and content values all
                    // set; otherwise the file route is used.
                    boolean useMediaStore = (config.saveCollection != null && config.contentResolver != null && config.contentValues != null);
                    if (useMediaStore) {
                        ContentValues cv;
                        if (saver.outputFileOptions.contentValues != null) {
                            cv = new ContentValues(saver.outputFileOptions.contentValues);
                        } else {
                            cv = new ContentValues();
                        }

                        // From API 29 the row is inserted as pending while the bytes are copied;
                        // updateUriPendingStatus is called afterwards whether or not the copy
                        // succeeded.
                        if (Build.VERSION.SDK_INT >= 29) {
                            cv.put("is_pending", Integer.valueOf(1));
                        }

                        destination = config.contentResolver.insert(config.saveCollection, cv);
                        // A null URI from insert means no row exists, so the copy is skipped and
                        // the save is reported as failed.
                        if (destination == null) {
                            errorMsg = "Failed to insert URI.";
                            saveError = 1;
                        } else {
                            boolean ok = saver.copyTempFileToUri(tempFile, destination);
                            if (!ok) {
                                errorMsg = "Failed to save to URI.";
                                saveError = 1;
                            } else {
                                errorMsg = null;
                                saveError = 0;
                            }
                            saver.updateUriPendingStatus(destination);
                        }
                    } else {
                        File targetFile = config.file;
                        boolean hasTarget = targetFile != null;
                        // With no target file, no error is set and destination stays null, so
                        // success is reported with a null URI.
                        if (hasTarget) {
                            // Any existing file at the target path is removed before the rename.
                            if (targetFile.exists()) {
                                targetFile.delete();
                            }
                            boolean renamed = tempFile.renameTo(targetFile);
                            if (!renamed) {
                                errorMsg = "Failed to rename file.";
                                saveError = 1;
                            } else {
                                errorMsg = null;
                                saveError = 0;
                            }
                            destination = Uri.fromFile(targetFile);
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    saveError = 1;
                    exception = e;
                    errorMsg = "Failed to write destination file.";
                } finally {
                    // Deletion runs on every path, including after a rename, when the file is no
                    // longer at its old path.
                    tempFile.delete();
                }

                if (saveError != 0) {
                    saver.postError(saveError, errorMsg, exception);
                } else {
                    // Success is delivered as a type-2 CallbackTask carrying the destination URI;
                    // a rejected submission is only logged, so the saved callback is dropped.
                    Executor executor = saver.executor;
                    Runnable result = new CallbackTask(2, saver, destination);
                    try {
                        executor.execute(result);
                    } catch (RejectedExecutionException e) {
                        android.util.Log.e("ImageSaver", "Application executor rejected executing " +
                                "OnImageSavedCallback.onImageSaved callback. Skipping.");
                    }
                }
                return;
            case 3:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.firstArg;
                Context appContext = (Context) this.secondArg;
                initializer.getClass();
                int maxDelay = Math.max(1000, 1);
                Handler handler;
                // API 28 and later get an asynchronous main-looper handler; older versions use a
                // plain main-looper handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // maxDelay is 1000, so the delay falls between 5000 and 5999 ms; for example,
                // nextInt returning 250 gives 5250 ms.
                int delay = new Random().nextInt(maxDelay) + 5000;
                handler.postDelayed(new niwa.ProfileWriteTask(appContext), delay);
                return;
            // Any type code outside 0 to 3 lands here.
            default:
                ImageView imageView = (ImageView) this.firstArg;
                Object uriObj = this.secondArg;
                Uri uri = (Uri) uriObj;
                ImageViewUtils.gggnii(uri, imageView);
                return;
        }
    }
}
