package wrnrndgr;

/**
 * Waits for the first repeating capture request to start (CameraX WaitForRepeatingRequestStart); nrdaa completes the
 * wait.
 */
public final class alderio_2 {
    public futures.FutureAdapter.Completer nrdaa;
}
