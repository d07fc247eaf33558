package tasks;

/** Marks a Remote Config task continuation of the app's merged callbacks; it declares nothing. */
public interface TaskContinuationBase {
}
