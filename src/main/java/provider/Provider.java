package provider;

/** Something to call back without arguments. */
public interface Provider {
    void provide();
}
