/*
 * Holds a single Boolean constant, set to FALSE once when the class loads.
 */
package syvito;

public final class Flags {
    public static final Boolean ENABLED;

    static {
        Boolean bool = Boolean.FALSE;
        ENABLED = bool;
    }
}
