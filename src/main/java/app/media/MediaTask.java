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
                gidnr.grgdaiai_2.iwwdini_2 callback = (gidnr.grgdaiai_2.iwwdini_2) this.firstArg;
                CameraCaptureSession session = (CameraCaptureSession) this.secondArg;
                callback.aa.onConfigured(session);
                return;
            case 2:
                // Moves the temporary file to its destination, then reports the result.
                selnolix.rr_2 saver = (selnolix.rr_2) this.firstArg;
                File tempFile = (File) this.secondArg;
                saver.getClass();
                tempFile.getClass();
                int saveError = 0;
                Uri destination = null;
                Exception exception = null;
                String errorMsg = null;
                try {
                    selnolix.wdagaa_2.igdanaaa_2 config = saver.an;
                    boolean useMediaStore = (config.iwwdini != null && config.iannr != null && config.nrdaa != null);
                    if (useMediaStore) {
                        ContentValues cv;
                        if (saver.an.nrdaa != null) {
                            cv = new ContentValues(saver.an.nrdaa);
                        } else {
                            cv = new ContentValues();
                        }

                        if (Build.VERSION.SDK_INT >= 29) {
                            cv.put("is_pending", Integer.valueOf(1));
                        }

                        selnolix.wdagaa_2.igdanaaa_2 config2 = saver.an;
                        destination = config2.iannr.insert(config2.iwwdini, cv);
                        if (destination == null) {
                            errorMsg = "Failed to insert URI.";
                            saveError = 1;
                        } else {
                            boolean ok = saver.aa(tempFile, destination);
                            if (!ok) {
                                errorMsg = "Failed to save to URI.";
                                saveError = 1;
                            } else {
                                errorMsg = null;
                                saveError = 0;
                            }
                            saver.nrdaa(destination);
                        }
                    } else {
                        File targetFile = config.aa;
                        boolean hasTarget = targetFile != null;
                        if (hasTarget) {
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
                    tempFile.delete();
                }

                if (saveError != 0) {
                    saver.iwwdini(saveError, errorMsg, exception);
                } else {
                    Executor executor = saver.airaw;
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
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                int delay = new Random().nextInt(maxDelay) + 5000;
                handler.postDelayed(new niwa.arrraw_2(appContext), delay);
                return;
            default:
                ImageView imageView = (ImageView) this.firstArg;
                Object uriObj = this.secondArg;
                Uri uri = (Uri) uriObj;
                ImageViewUtils.gggnii(uri, imageView);
                return;
        }
    }
}
