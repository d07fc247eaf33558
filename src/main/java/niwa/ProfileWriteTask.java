/*
 * Hands the profile write for the stored context to a background thread, so run returns at once.
 */
package niwa;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Writes the app's baseline profile on a background thread (ProfileInstallerInitializer.writeInBackground). */
public final class ProfileWriteTask implements Runnable {
    public final Context context;

    public ProfileWriteTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Each run makes its own executor with no core threads, at most one thread and zero
        // keep-alive, so its thread ends once the write finishes.
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(() -> ProfileInstaller.writeProfile(context));
    }
}
