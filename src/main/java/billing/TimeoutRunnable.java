package billing;

import java.util.concurrent.Future;

/**
 * Cancels async billing work still running at its timeout, then runs the timeout action if any.
 */
public final class TimeoutRunnable implements Runnable {

	public final Future future;
	public final Runnable timeoutRunnable;

	public TimeoutRunnable(Future future, Runnable timeoutRunnable) {
		this.future = future;
		this.timeoutRunnable = timeoutRunnable;
	}

	@Override
	public void run() {
		// Finished work is left alone and the timeout action skipped; cancel(true) interrupts a
		// task still running.
		if (!future.isDone()) {
			future.cancel(true);
			if (timeoutRunnable != null) {
				timeoutRunnable.run();
			}
		}
	}
}
