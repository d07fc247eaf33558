package billing;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of the billing client.
 */
public final class AdHostActivity implements ThreadFactory {

	@Override
	public Thread newThread(Runnable runnable) {
		// Plain threads; daemon status and priority follow the creating thread.
		return new Thread(runnable);
	}
}
