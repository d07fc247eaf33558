package alderio;

/**
 * Single abstract method, so a lambda or method reference can implement this.
 */
public interface Transformer<I, O> {
    O apply(I inputIdentifier);
}
