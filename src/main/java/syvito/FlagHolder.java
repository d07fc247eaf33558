/*
 * Mutable holder of one boolean flag, false until a caller sets it.
 */
package syvito;

public final class FlagHolder {

    public boolean enabled;

}
