package transform;

/** A change applied to a loaded bitmap. */
public interface Transformation {
}
