package support;

/**
 * One segment of a coroutine segment list (kotlinx.coroutines Segment); the type only.
 */
public abstract class Segment {
}
