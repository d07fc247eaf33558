/*
 * Makes threads marked as daemons, so threads this factory creates never keep the process running
 * once other threads end.
 */
package app.concurrent;

import strings.StringDecoder;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, StringDecoder.decode("", ""));
		thread.setDaemon(true);
		return thread;
	}
}
