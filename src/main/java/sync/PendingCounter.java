package sync;

/**
 * Counts the parts of a job still pending: the job completes when the count reaches zero; counting below zero is
 * kept as its failure.
 */
public final class PendingCounter {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pendingCount;
    public Throwable failure;
    public boolean completed;

    public PendingCounter(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void complete() {
        // Only sets the flag: pendingCount and failure are left as they are, and the lock is not
        // taken.
        completed = true;
    }
}
