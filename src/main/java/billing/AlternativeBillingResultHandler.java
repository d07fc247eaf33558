/*
 * Handles the result of the alternative-billing-only dialog that ProxyBillingActivityV2 launched.
 * It reads a billing response code from the returned Intent and forwards that code and the
 * Intent's extras to the activity's drndggr receiver when one is set. It logs any outcome that is
 * not a success and then finishes the activity.
 */
package billing;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzb;

public final class AlternativeBillingResultHandler implements ActivityResultCallback {

	public final ProxyBillingActivityV2 activity;

	public AlternativeBillingResultHandler(ProxyBillingActivityV2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object result) {
		ProxyBillingActivityV2 activity = this.activity;
		androidx.activity.result.aa_2 resultCode = (androidx.activity.result.aa_2)result;
		
		activity.getClass();
		Intent data = resultCode.awwirrwr;
		int billingResponseCode = zzb.zze(data, "ProxyBillingActivityV2").aa;

		if(!(activity.drndggr == null)) {
			// A null Intent forwards null extras rather than failing.
			activity.drndggr.send(billingResponseCode, data == null ? null : data.getExtras());
		}
		// Only result code -1 (Activity.RESULT_OK) paired with billing code 0 skips the log.
		if(!(resultCode.aa == -1 && billingResponseCode == 0)) {
			zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode.aa + " and billing's responseCode: " + billingResponseCode);
		}
		activity.finish();
	}
}
