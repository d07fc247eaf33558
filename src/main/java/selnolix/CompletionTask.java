package selnolix;

/** Completes a Void completer with null (merged callback runnable; kind 0 is the only one known). */
public final class CompletionTask implements Runnable {
    public final futures.FutureAdapter.Completer<Void> completer;
    public final int kind;

    public CompletionTask(futures.FutureAdapter.Completer<Void> completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read; every run completes with null.
        completer.set(null);
    }
}
