/*
 * Robolectric tests for the two result handlers of the billing proxy activity. Each handler takes
 * an activity result, reports to the activity's drndggr receiver when one is set, and finishes the
 * activity.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.result.aa_2;

import com.android.billingclient.api.ProxyBillingActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogResultTest {
    private final ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();

    @Test
    public void alternativeBillingResultReachesTheReceiverAndFinishes() {
        int[] code = {0};
        // A ResultReceiver made with a null Handler runs onReceiveResult directly on the sending
        // thread, so the code is already in place at the assert without idling any looper.
        activity.drndggr = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
            }
        };
        new AlternativeBillingResultHandler(activity).onActivityResult(new aa_2(Activity.RESULT_CANCELED, null));
        assertEquals(6, code[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void externalOfferResultWithoutReceiverStillFinishes() {
        new ExternalOfferResultHandler(activity).onActivityResult(new aa_2(Activity.RESULT_OK, null));
        assertTrue(activity.isFinishing());
    }
}
