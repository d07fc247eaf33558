package support;

/**
 * Coroutine segment markers (kotlinx.coroutines SegmentOrClosed): NO_SEGMENT stands where a lookup
 * found the list closed instead of a segment.
 */
public final class SegmentOrClosed {
    private SegmentOrClosed() {
    }

    /**
     * Compared by identity; no other object equals it.
     */
    public static final Object NO_SEGMENT = new Object();
}
