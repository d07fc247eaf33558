// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar (Firebase, not served): iannr is its
// shared scheduler, made on first use (one daemon thread).
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {

    public static final Lazy<ScheduledExecutorService> iannr = new Lazy<>(() ->
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable);
                thread.setDaemon(true);
                return thread;
            }));
}
