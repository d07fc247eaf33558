package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Executors shared by the camera pieces (CameraX CameraXExecutors). */
public final class SharedExecutors {
    private SharedExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor defaultExecutor() {
        // Tasks run inline, so a slow task blocks whoever submits it.
        return MoreExecutors.directExecutor();
    }
}
