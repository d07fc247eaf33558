/*
 * Acts as either an ad revenue listener or a Tasks success continuation, depending on what target
 * holds. As a revenue listener it treats target as ADI and reports the paid ad under
 * InterstitialAdPreloader's placement. As a continuation it treats target as a remote-config fetch
 * response and passes that response on.
 */
package lanreria;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.d.r.a.ardrawing.ad.ADI;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import strings.StringDecoder;
import galnotro.AdRevenueReporter;
import nullness.ParameterChecks;
import results.TaskResult;
import tasks.TaskContinuationBase;

public final class ContinuationRevenueListener implements MaxAdRevenueListener, TaskContinuationBase, SuccessContinuation {
    public final Object target;

    public ContinuationRevenueListener(Object obj) {
        this.target = obj;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        ADI adInfo = (ADI) this.target;
        ParameterChecks.checkParameter(adInfo, StringDecoder.decode("", ""));
        ParameterChecks.checkParameter(maxAd, StringDecoder.decode("", ""));
        new AdRevenueReporter("", StringDecoder.decode("", ""), adInfo.getIploh(), InterstitialAdPreloader.placement, StringDecoder.decode("", "")).report(maxAd);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The response is fixed at construction, so the continuation's output does not depend on
        // the previous task's value.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
        // The incoming value is only cast, which throws ClassCastException if it is not a
        // TaskResult; it is otherwise ignored.
        TaskResult result = (TaskResult) obj;
        // Tasks.forResult returns a task that has already completed successfully, so the chain
        // goes on at once with the stored response.
        return Tasks.forResult(response);
    }
}
