package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Crashlytics task helpers (Utils): the executor task continuations run on. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * A single thread, so continuations run one at a time in the order they are submitted.
     */
    public static final ExecutorService CONTINUATION_EXECUTOR = Executors.newSingleThreadExecutor();
}
