// Stand-in for Firebase Remote Config's fetch handler (com.google.firebase.remoteconfig.internal, not served),
// under the name the app's Remote Config callbacks use. Nothing is fetched: a fetch completes at once
// with an empty response. aa_2 is the fetch response type; drndggr is a table the app reads and does not use.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class iannr_2 {

    public static final int[] drndggr = new int[0];

    /** A fetch response; the stand-in's responses carry nothing. */
    public static class aa_2 {
    }

    /** Fetches when the cache is older than minimumFetchIntervalSeconds; here: completes with an empty response. */
    public Task iannr(long minimumFetchIntervalSeconds, Task previous, Map customHeaders) {
        return Tasks.forResult(new aa_2());
    }
}
