/*
 * Serves three callbacks from one owner reference, cast to a different type in each. As a task
 * continuation it handles the outcome of enqueuing a report. As an action listener it dismisses an
 * album's pending task, and as a listener result it forwards a playback loading flag.
 */
package and;

import android.util.Log;

import androidx.appcompat.widget.CrashlyticsLogger;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;


public final class CrashReportSender implements util.ListenerSet.ResultCallback, Continuation, action.ActionHandler.Listener {
    public final Object owner;
    public CrashReportSender(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        ((crashlytics.ReportCoordinator) owner).getClass();
        boolean enqueued = true;
        // On success the report's session id is logged and its file deleted; a failed delete is
        // only logged as a warning, so the result stays true.
        if (task.isSuccessful()) {
            crashlytics.ReportWithSessionId report = (crashlytics.ReportWithSessionId) task.getResult();
            CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.getPath());
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            // A failed task is logged with its exception and yields false instead of throwing.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        // Returned boxed as the continuation's result, telling callers whether the report was
        // enqueued.
        return enqueued;
    }

    @Override // action.ActionHandler.Listener
    public void runDelete() {
        io.github.tellerel.AlbumActivity album = (io.github.tellerel.AlbumActivity) owner;
        int albumState = io.github.tellerel.AlbumActivity.requestCode;
        // These getClass calls throw NullPointerException if the album or the shared lock is null,
        // before the dismiss runs.
        album.getClass();
        media.AlbumConfig.lock.getClass();
        album.pendingTask.dismiss();
    }

    /**
     * Reports the owner's current isLoading flag to each listener.
     */
    @Override // util.ListenerSet.ResultCallback
    public void onResult(Object listener) {
        ((player.Player.Listener) listener).onIsLoadingChanged(((PlaybackInfo) owner).isLoading);
    }
}
