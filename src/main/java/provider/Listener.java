package provider;

/** Supplies a value (a javax.inject Provider). */
public interface Listener {
    Object get();
}
