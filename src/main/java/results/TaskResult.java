package results;

/** Remote Config's fetched config as a task result; the app's continuation only passes it on. */
public class TaskResult {
}
