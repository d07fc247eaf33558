/*
 * Carries a single token that is set once at construction and never changes.
 */
package billing;

/**
 * The purchase to acknowledge.
 */
public final class AcknowledgeParams {
	public final String purchaseToken;

	public AcknowledgeParams(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}
}
