/*
 * Marker interface for objects that take content committed by an input method.
 */
package rrad;

public interface ContentReceiver {
}
