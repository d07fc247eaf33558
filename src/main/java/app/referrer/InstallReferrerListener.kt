/*
 * Bridges the install referrer client's callbacks to a suspended coroutine. The coroutine resumes
 * with the referrer details, or with null on a disconnect, a non-OK response, a blank referrer or
 * an error.
 */
package app.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InstallReferrerListener(
    private val continuation: CancellableContinuation<ReferrerDetails?>,
    private val client: InstallReferrerClient,
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        // A continuation may be resumed only once, so a disconnect that arrives after setup has
        // already resumed it would throw; runCatching swallows that.
        runCatching {
            continuation.resume(null)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        runCatching {
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                continuation.resume(null)
                return
            }
            val installReferrer = client.installReferrer.installReferrer
            // A null or whitespace-only referrer string counts as no referrer.
            if (installReferrer == null || installReferrer.isBlank()) {
                continuation.resume(null)
                return
            }

            // The details are read from the client again here rather than reused from the check
            // above.
            continuation.resume(client.installReferrer)
        }.onFailure {
            continuation.resume(null)
        }
    }
}
