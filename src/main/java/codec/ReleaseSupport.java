package codec;

/** Things that hold resources until released. */
public final class ReleaseSupport {
    /**
     * No instances; the class only holds the Releaser type.
     */
    private ReleaseSupport() {
    }

    /** Frees what it holds. */
    public interface Releaser {
        void release();
    }
}
