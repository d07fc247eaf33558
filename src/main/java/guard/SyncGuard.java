package guard;

/** DataTransport's SynchronizationGuard: runs a block as one critical section. */
public final class SyncGuard {
    /**
     * Never instantiated; only the nested interface is used.
     */
    private SyncGuard() {
    }

    public interface GuardedBlock {
        Object execute();
    }
}
