package wrnrndgr;

/**
 * Waits for the first repeating capture request to start (CameraX WaitForRepeatingRequestStart); completer completes
 * the wait.
 */
public final class WaitForRepeatingRequestStart {
    /**
     * Stays null until assigned.
     */
    public futures.FutureAdapter.Completer completer;
}
