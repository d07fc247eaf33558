/*
 * Runs the launch screen and decides when to leave it. onCreate inflates the layout, makes back
 * press finish the activity, observes two view-model flags and starts an analytics session. It
 * then either asks the consent platform for an update or calls checkNetworkThenLoad directly.
 * checkNetworkThenLoad picks the path: offline or at the ad limit, a short progress run ends in
 * markLoaded and openNextScreen; otherwise a long progress run starts alongside showAd, and
 * onAdClosed moves on when the ad ends. loadingJob and networkJob hold the running coroutines so
 * that a new start cancels the previous one.
 */
package com.d.r.a.ardrawing.activity.launch

import strings.StringDecoder
import zalsavel.LaunchViewModel
import zalsavel.showAd
import zalsavel.loadingFinish as openNextScreen
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.BaseAdActivity
import com.d.r.a.ardrawing.DRApplication
import com.google.android.ump.ConsentRequestParameters
import com.tencent.mmkv.MMKV
import telrerio.LoadingLayout as LaunchActivityBinding
import events.EventLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.referrer.AnalyticsConfig
import ads.AdDispatcher as AdManager
import ads.NetworkListener
import lanreria.AdDismissListener

/**
 * Serves as its own NetworkListener and AdDismissListener, so it receives callbacks through
 * onStateChanged and onAdClosed.
 */
class LaunchActivity: BaseAdActivity(), NetworkListener, AdDismissListener {
    val viewModel: LaunchViewModel by viewModels()
    lateinit var binding: LaunchActivityBinding
    /**
     * Progress coroutine; runProgressLoading cancels it before starting another, so only one loop
     * drives the bar.
     */
    var loadingJob: Job? = null
    /**
     * Coroutine running showAd; checkNetworkThenLoad cancels any earlier one before launching a
     * new one.
     */
    var networkJob: Job? = null



    override fun onStateChanged(message: String) {
        // The as? cast yields null when application is not a DRApplication, so the check fails and
        // the loading flag is set; message is not used.
        val app = application as? DRApplication

        if (app?.isInitialized == true) {
            viewModel.contentVisible.value = true
        } else {
            viewModel.loadingVisible.value = true
        }
    }
    // The launch ad is closed (or was not shown): go on.
    override fun onAdClosed(adCode: String?) {
        lifecycleScope.launch {
            openNextScreen(this@LaunchActivity)
        }
    }

    fun checkNetworkThenLoad() {
        // Content stays hidden while the check and loading run.
        viewModel.contentVisible.value = false
        val connected: Boolean

        val manager = getSystemService(
            android.net.ConnectivityManager::class.java
        )

        // A missing ConnectivityManager counts as offline.
        connected = if (manager == null) {
            false
        } else {
            // On API 23 and up, the device counts as connected only if the active network uses
            // Wi-Fi, cellular or Ethernet; no active network or no capabilities gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.activeNetwork?.let {
                    manager.getNetworkCapabilities(it)?.let { cap ->
                        cap.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                cap.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                cap.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                } ?: false
            } else {
                // Older APIs fall back to the deprecated NetworkInfo check.
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.isConnected == true
            }
        }

        if (!connected || AdManager.isAdLimitReached()) {
            // 101 steps at 10 ms gives about 1 s of progress before moving on.
            runProgressLoading(10)
            return   // dung luon
        }
        // 101 steps at 140 ms gives about 14 s of progress while showAd runs; onAdClosed also
        // opens the next screen.
        runProgressLoading(140)
        AdManager.logEvent(StringDecoder.decode("", ""), true)
        networkJob?.cancel()
        networkJob = lifecycleScope.launch {
            showAd(this, this@LaunchActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        binding = LaunchActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // When consentReady becomes true, loading is marked done and the next screen opens
        // directly.
        viewModel.consentReady.observe(this) { ready ->
            if (ready ) {
                viewModel.markLoaded()
                lifecycleScope.launch {
                    openNextScreen(this@LaunchActivity)
                }
            }
        }

        // When networkReady becomes true, the connection check runs again.
        viewModel.networkReady.observe(this) { ready ->
            if (ready) {
                checkNetworkThenLoad()
            }
        }
        
        AnalyticsConfig.scope.launch {
            AnalyticsConfig.startSession()
        }

        EventLogger.logEvent(StringDecoder.decode(
            "",
            ""
        ))

        val first = MMKV.defaultMMKV().iannr(firstLaunchKey, true)
        if (first) {
            MMKV.defaultMMKV().igdanaaa(firstLaunchKey, false)
            EventLogger.logEvent(StringDecoder.decode(
                "",
                ""
            ))
        }
        val needConsent = MMKV.defaultMMKV().iannr(consentKey, true)

        if (needConsent) {
            MMKV.defaultMMKV().igdanaaa(consentKey, false)
            val params = ConsentRequestParameters.Builder().build()
            // The success and failure callbacks both call checkNetworkThenLoad, so launch goes on
            // whatever the consent request returns.
            com.google.android.ump.UserMessagingPlatform
                .getConsentInformation(this)
                .requestConsentInfoUpdate(
                    this,
                    params,
                    { checkNetworkThenLoad() },
                    { _ -> checkNetworkThenLoad() }
                )
        } else {
            checkNetworkThenLoad()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.root.visibility = View.GONE
    }

    fun runProgressLoading(durationMs: Long) {
        loadingJob?.cancel()

        loadingJob = lifecycleScope.launch {
            for (i in 0..100) {
                // The isActive checks end a cancelled run early, so it never reaches markLoaded or
                // openNextScreen.
                if (!isActive) return@launch
                binding.progress.progress = i
                delay(durationMs)
            }

            if (!isActive) return@launch

            viewModel.markLoaded()
            // Opening the next screen runs as a separate coroutine in lifecycleScope, not inside
            // loadingJob.
            lifecycleScope.launch {
                openNextScreen(this@LaunchActivity)
            }
        }
    }
    companion object {
        /**
         * Both keys are decoded once, when the companion initializes, and all instances share
         * them.
         */
        val firstLaunchKey = StringDecoder.decode("", "")
        val consentKey = StringDecoder.decode("", "")
    }

}
