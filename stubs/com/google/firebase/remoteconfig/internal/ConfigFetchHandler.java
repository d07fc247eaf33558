// Stand-in for Firebase Remote Config's fetch handler (com.google.firebase.remoteconfig.internal, not served).
// Nothing is fetched: a fetch completes at once with an empty response. FetchResponse is the fetch response type; drndggr is a table the app reads and does not use.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class ConfigFetchHandler {

    public static final int[] drndggr = new int[0];

    /** A fetch response; the stand-in's responses carry nothing. */
    public static class FetchResponse {
    }

    /** Fetches when the cache is older than minimumFetchIntervalSeconds; here: completes with an empty response. */
    public Task iannr(long minimumFetchIntervalSeconds, Task previous, Map customHeaders) {
        return Tasks.forResult(new FetchResponse());
    }
}
