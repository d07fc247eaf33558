/*
 * Pairs a billing result with a purchases list that may be null. Both fields are final and set
 * once, in the constructor.
 */
package billing;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesResult {
	public final com.android.billingclient.api.aa_2 billingResult;
	@Nullable
	public final List purchases;
	public PurchasesResult(com.android.billingclient.api.aa_2 billingResult, @Nullable ArrayList purchases) {
		this.purchases = purchases;
		this.billingResult = billingResult;
	}
}
