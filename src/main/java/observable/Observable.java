package observable;

/** A value that may change and can be observed (CameraX Observable). */
public interface Observable<T> {
}
