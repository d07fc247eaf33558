package sdk;

/**
 * The Open Measurement SDK's state (OM SDK activation): one instance; sessions can be made once it
 * is activated.
 */
public final class SdkActivation {
    public static final SdkActivation instance = new SdkActivation();

    /**
     * False until something sets it; nothing here resets it.
     */
    public boolean activated;
}
