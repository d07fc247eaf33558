package provider;

/** Supplies a value (a javax.inject Provider). */
public interface ValueProvider {
    Object get();
}
