/*
 * Robolectric tests of the app's analytics jobs: device id, Play Store install referrer,
 * advertising id, first-launch ping, ad revenue events and the session attribution ping. A
 * loopback HTTP server records the path of every request that reaches it, and each test checks
 * that it got none. Uncaught exceptions from background threads are collected, so failures thrown
 * off the test thread can be asserted.
 */
package com.d.r.a.ardrawing

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import app.device.DeviceIdProvider
import app.referrer.AnalyticsConfig
import app.referrer.InstallReporter
import app.referrer.PingReporter
import app.referrer.ReferrerCoroutine
import app.referrer.ReferrerSaver
import app.referrer.fetchAdvertisingId
import app.referrer.retryingUrlPing
import com.applovin.mediation.MaxAd
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.analytics.FirebaseAnalytics
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import galnotro.AdRevenueReporter
import java.io.UnsupportedEncodingException
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.ProtocolException
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lanreria.AdRevenueListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import strings.StringDecoder

// Every post and ping sets the blanked HTTP method "": HttpURLConnection throws ProtocolException before
// connecting, so the local server these tests point the app at receives nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class AnalyticsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled from the server's own handler threads, hence the synchronized list.
     */
    private val arrived = Collections.synchronizedList(ArrayList<String>())
    private val uncaught = CopyOnWriteArrayList<Throwable>()
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startServer() {
        // Each request records its URI and gets a 200 with no body (-1 as the length).
        server.createContext("/") { it.use { ex -> arrived += ex.requestURI.toString(); ex.sendResponseHeaders(200, -1) } }
        server.start()
        AnalyticsConfig.serverUrl = "http://127.0.0.1:${server.address.port}/"
        AnalyticsConfig.pingUrl = AnalyticsConfig.serverUrl
        // Background failures land in uncaught instead of reaching the default handler, and the
        // revenue test reads them there.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
    }

    @After
    fun stopServer() {
        // The saved handler is put back first, so later tests do not feed this list.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        AnalyticsConfig.serverUrl = StringDecoder.decode("", "")
        AnalyticsConfig.pingUrl = StringDecoder.decode("", "")
        MaxAd.paidRevenue = 0.0
        server.stop(0)
    }

    @Test
    fun deviceIdIsMadeOnceAndKept() {
        val resolver = app.contentResolver
        val made = DeviceIdProvider.getDeviceId(resolver)
        // Its key "" is also the first-launch time's, which the start wrote after the id: each start makes a new id.
        assertNotEquals(AnalyticsConfig.deviceId, made)
        // A value under "" in the secure settings is not picked up while an id is already stored.
        Settings.Secure.putString(resolver, "", "a1b2c3")
        assertEquals(made, DeviceIdProvider.getDeviceId(resolver))
        // Overwriting the stored id with a long 0 makes the next call take the secure-settings
        // value.
        MMKV.defaultMMKV().encode(DeviceIdProvider.KEY, 0L)
        assertEquals("a1b2c3", DeviceIdProvider.getDeviceId(resolver))
    }

    @Test
    fun withoutThePlayStoreNoReferrerIsKeptAndNoInstallEventSent() {
        // No Play Store is installed here, so the referrer read gives null.
        assertNull(runBlocking { AnalyticsConfig.fetchReferrer(app) })
        val main = CoroutineScope(Dispatchers.Main)
        val referrer = main.launch { with(ReferrerCoroutine(app)) { run() } }
        val install = main.launch { InstallReporter(app, this)() }
        // After 30 s the referrer job is still running; by 45 s it has completed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(referrer.isActive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(referrer.isCompleted)
        assertTrue(install.isActive)
        // The install job is still waiting at 45 s, and it ends once its scope is cancelled and
        // the looper runs.
        main.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(install.isCompleted)
        assertNull(MMKV.defaultMMKV().decodeString(AnalyticsConfig.referrerKey))
        assertFalse(MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), false))
        assertTrue(arrived.isEmpty())
    }

    @Test
    fun aPlayStoreReferrerReadEndsItsConnectionAndAFailedReadGivesNone() {
        // The starts' own referrer reads retry on IO and would race this test for the service's first read.
        runBlocking { AnalyticsConfig.scope.coroutineContext.job.children.forEach { it.cancelAndJoin() } }
        // A Play Store whose referrer service fails its first read and answers the next.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        var reads = 0
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            // The first read throws RemoteException, and every later one answers with a referrer
            // string.
            override fun c(args: Bundle): Bundle = if (reads++ == 0) throw RemoteException() else Bundle().apply { putString("install_referrer", "utm_source=play") }
        })
        val main = CoroutineScope(Dispatchers.Main)
        val failed = main.async { AnalyticsConfig.fetchReferrer(app) }
        shadowOf(Looper.getMainLooper()).idle()
        // The failed read completes with null rather than throwing.
        assertTrue(failed.isCompleted)
        assertNull(runBlocking { failed.await() })
        val read = main.async { AnalyticsConfig.fetchReferrer(app) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("utm_source=play", runBlocking { read.await() }?.installReferrer)
        // Both reads, the failed one and the successful one, leave no service bound.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        main.cancel()
    }

    @Test
    fun withoutPlayServicesNoAdvertisingId() {
        // Runs on the IO dispatcher, off the main thread, where the advertising id lookup has to
        // run.
        runBlocking(Dispatchers.IO) { fetchAdvertisingId(app) }
        assertNull(AnalyticsConfig.adInfo)
        // The missing Play services show up as a logged exception under AdLog, not a thrown one.
        assertTrue(ShadowLog.getLogsForTag("AdLog").any { it.throwable is GooglePlayServicesNotAvailableException })
    }

    @Test
    fun firstLaunchReportReadsTheAddressVariableAndStopsAtTheBlankMethod() {
        assertThrows(ProtocolException::class.java) { runBlocking { PingReporter()() } }
        AnalyticsConfig.serverUrl = StringDecoder.decode("", "")
        // With serverUrl reset to the decoder's value, the report fails earlier, on the URL
        // itself.
        assertThrows(MalformedURLException::class.java) { runBlocking { PingReporter()() } }
        assertTrue(arrived.isEmpty())
    }

    @Test
    fun adRevenueIsTotalledAndEachImpressionEventBuiltAndPosted() {
        val events = FirebaseAnalytics.events
        val listener = AdRevenueListener(ADI(iploh = "unit"))
        // Each revenue callback reads 0.006 as the paid amount.
        MaxAd.paidRevenue = 0.006
        val before = events.size
        listener.onAdRevenuePaid(MaxAd())
        assertEquals(0.006, MMKV.defaultMMKV().decodeDouble(AdRevenueReporter.KEY_REVENUE_VALUE), 1e-9)
        assertEquals(before + 1, events.size)
        // After the second payment, the stored total is back at 0 and two events were logged for
        // it, three in all.
        listener.onAdRevenuePaid(MaxAd())
        assertEquals(0.0, MMKV.defaultMMKV().decodeDouble(AdRevenueReporter.KEY_REVENUE_VALUE), 0.0)
        assertEquals(before + 3, events.size)
        // The per-impression TBA event (TbaEventCoroutine) is built and its post throws on the blank method.
        val posts = { uncaught.filter { e -> e.stackTrace.any { it.className.startsWith("app.referrer.TbaEventCoroutine") } } }
        // The posts run off the test thread, so this polls up to 5 s, every 50 ms, for two
        // failures whose stack passes through TbaEventCoroutine.
        val deadline = System.currentTimeMillis() + 5000
        while (posts().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf(ProtocolException::class.java, ProtocolException::class.java), posts().map { it.javaClass })
        assertTrue(arrived.isEmpty())
    }

    @Test
    fun attributionPingStopsAtItsBlankCharset() {
        val last = AnalyticsConfig.launchId
        // The session start fails on its charset, yet launchId has already changed.
        assertThrows(UnsupportedEncodingException::class.java) { runBlocking { AnalyticsConfig.startSession() } }
        assertNotEquals(last, AnalyticsConfig.launchId)
        // Called with "" and ReferrerSaver, the ping also stops at the blank method.
        assertThrows(ProtocolException::class.java) { runBlocking { retryingUrlPing("", ReferrerSaver) } }
        assertTrue(arrived.isEmpty())
    }
}
