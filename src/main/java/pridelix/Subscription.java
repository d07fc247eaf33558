/*
 * Empty final class whose instances carry no state; EventBridge.subscribe returns it.
 */
package pridelix;

public final class Subscription {
}
