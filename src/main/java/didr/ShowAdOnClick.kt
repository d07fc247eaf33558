/*
 * Rewarded-ad action of the native ad dialog. It closes the dialog, reads the stored position and
 * placement, and goes on only if the dialog's parent is a CategoryTabsFragment inside a
 * BaseAdActivity. It then checks the network. Offline users get an error toast; otherwise an event
 * is logged and either a loaded rewarded ad is shown, labelled with position and placement, or a
 * load starts and the user is told the ad is loading. A missing argument or a different host ends
 * the click with only the dismissal done.
 */
package didr

import ads.AdDispatcher as AdManager
import lanreria.RewardedAdLoader
import lanreria.RewardedShowAction
import ads.BaseAdActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import app.painting.category.CategoryTabsFragment
import com.ar.canvas.painting.draw.R
import java.util.Date
import strings.StringDecoder

class ShowAdOnClick(private val fragment: NativeAdDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
        // Bundle.getInt gives 0 for an absent key, so only a position stored as -1 stops the click
        // here.
        fragment.arguments?.getInt(NativeAdDialog.ARG_POSITION)
            ?.takeUnless { it == -1 }?.let { position ->
                fragment.arguments?.getString(NativeAdDialog.ARG_PLACEMENT)
                    ?.let { placement ->
                        (fragment.parentFragment as? CategoryTabsFragment)
                            ?.let { tabs ->
                                (tabs.activity as? BaseAdActivity)
                                    ?.let { activity ->
                                        val manager = tabs.activity?.getSystemService(
                                            ConnectivityManager::class.java
                                        )
                                        // Connected via Wi-Fi, cellular or ethernet
                                        val connected = if (manager == null) {
                                            // A missing ConnectivityManager counts as offline.
                                            false
                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // From API 23 the active network's capabilities
                                            // decide. A null network or null capabilities counts
                                            // as offline, and a network with none of the three
                                            // listed transports does not count.
                                            manager.activeNetwork?.let { network ->
                                                manager.getNetworkCapabilities(network)?.let { capabilities ->
                                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                }
                                            } ?: false
                                        } else {
                                            // Older versions use NetworkInfo.isConnected; a null
                                            // NetworkInfo counts as offline.
                                            manager.activeNetworkInfo?.isConnected == true
                                        }

                                        if (!connected) {
                                            Toast.makeText(
                                                activity,
                                                activity.getString(R.string.network_error_prompt),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            // Logged only after the network check passes, whether
                                            // or not an ad is ready.
                                            AdManager.logEvent(
                                                StringDecoder.decode("", ""),
                                                false
                                            )

                                            val holder = RewardedAdLoader.holder
                                            // A rewarded ad is loaded and has not expired yet
                                            if (holder.ad != null && holder.loadTime - Date().time > 0L) {
                                                // Label example: for position 3 and placement p, the
                                                // text is the first decoded string, then 3, then the
                                                // second decoded string, then p.
                                                BaseAdActivity.runAdAction(
                                                    activity,
                                                    RewardedShowAction(
                                                        activity,
                                                        StringDecoder.decode(
                                                            "",
                                                            ""
                                                        ) + position +
                                                                StringDecoder.decode(
                                                                    "",
                                                                    ""
                                                                ) + placement
                                                    )
                                                )
                                            } else {
                                                // Loading gets the application context, so it does
                                                // not use this fragment's or the activity's context.
                                                RewardedAdLoader.preload(
                                                    tabs.requireContext().applicationContext
                                                )
                                                Toast.makeText(
                                                    activity,
                                                    activity.getString(R.string.ad_is_loading_prompt),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        }
                                    }
                            }
                    }
            }
    }
}
