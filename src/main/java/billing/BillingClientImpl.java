/*
 * Holds the connection state and helpers that the billing callables share: the application
 * context, the bound service and its connection, the event logger and a lazily created thread
 * pool. The constructor builds the logger from the library version and package name, then wraps
 * the listener in a BannerManager. executeAsync runs work on the pool and schedules a timeout on a
 * handler. getCurrentResult and isReady read the volatile state that other threads update.
 */
package billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzha;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.internal.play_billing.zzs;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClientImpl extends BillingClientBase {

	public final String versionName;
	public boolean isExternalOfferEnabled;
	public boolean isInitialized;
	public EventLogger eventLogger;
	public boolean isAlternativeBillingOnly;

	public Context context;

	public boolean isProductDetailsSupported;
	/**
	 * isReady needs 2; getCurrentResult maps 0 and 3 to awwirrwr and any other value to grgdaiai.
	 */
	public volatile int connectionState;
	public boolean isFeatureSupported;
	public boolean isSubscriptionsSupported;
	public boolean isPriceChangeSupported;

	public volatile zzs service;
	public volatile ServiceConnectionImpl serviceConnection;

	public final Handler mainHandler;

	public ExecutorService executorService;

	@Nullable
	public volatile BannerManager purchasesUpdatedManager;

	public boolean isConnecting;
	public int retryCount;
	public boolean isServiceBound;
	public boolean isDisposed;
	public boolean isRetrying;

	public BillingClientImpl(Context context,  com.applovin.impl.sdk.ad.arrraw_2 listener) {
		connectionState = 0;
		mainHandler = new Handler(Looper.getMainLooper());
		retryCount = 0;

		versionName = getVersionName();
		// Only the application context is stored, never the context the caller passed in.
		this.context = context.getApplicationContext();
		
		zzha builder = zzhb.zzz();
		builder.zzj(versionName);
		builder.zzi(this.context.getPackageName());
		eventLogger = new EventLoggerImpl(this.context, (zzhb) builder.zzc());
		
		// A null listener is only logged; construction continues and the manager receives null.
		if(listener == null) {
			zzb.zzk("BillingClient", "Billing client should have a valid listener but the provided is null.");
		}
		purchasesUpdatedManager = new BannerManager(this.context, listener, eventLogger);
		isInitialized = false;
		this.context.getPackageName();
	}

	@SuppressLint("PrivateApi")
	public static String getVersionName() {
		try {
			return (String) Class.forName("com.android.billingclient.ktx.BuildConfig").getField("VERSION_NAME").get(null);
		} catch (Exception e) {
			// Used when the BuildConfig class or its VERSION_NAME field cannot be read by
			// reflection.
			return "6.2.1";
		}
	}
	
	@Nullable
	public final Future executeAsync(Callable callable, long timeout,  @Nullable Runnable timeoutRunnable, Handler handler) {
		if(executorService == null) {
			// Created on first use with zzb.zza threads and an AdHostActivity as the thread
			// factory.
			executorService = Executors.newFixedThreadPool(zzb.zza, new AdHostActivity());
		}

		Future future;
		try {
			future = executorService.submit(callable);
		} catch (Exception e) {
			zzb.zzl("BillingClient", "Async task throws exception!", e);
			// A rejected submit returns null, and no timeout is scheduled.
			return null;
		}

		// The timeout fires at 95% of the requested delay: 30000 ms becomes 28500 ms.
		handler.postDelayed(new TimeoutRunnable(future, timeoutRunnable), (long)(timeout * 0.95));
		return future;
	}

	public final Handler getHandler() {
		// Posts to the calling thread's looper when it has one, otherwise to the main thread.
		return Looper.myLooper() == null ? mainHandler : new Handler(Looper.myLooper());
	}

	public final void notifyOnMainThread(com.android.billingclient.api.aa_2 responseCode) {
		if(!Thread.interrupted()) {
			mainHandler.post(new MainThreadRunnable(this, responseCode));
		}
	}
	
	public final com.android.billingclient.api.aa_2 getCurrentResult() {
		if(!(connectionState == 0 || connectionState == 3)) {
			return com.android.billingclient.api.iannr_2.grgdaiai;
		}
		return com.android.billingclient.api.iannr_2.awwirrwr;
	}

	public final boolean isReady() {
		return !(connectionState != 2 || service == null || serviceConnection == null);
	}
}
