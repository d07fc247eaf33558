package observable;

/** An observable whose value never changes (CameraX ConstantObservable); EMPTY holds null. */
public final class ConstantObservable<T> implements Observable<T> {
    /**
     * A raw type, so EMPTY can stand for any T; its value is null.
     */
    public static final ConstantObservable EMPTY = new ConstantObservable<>(null);

    public final T value;

    public ConstantObservable(T value) {
        this.value = value;
    }
}
