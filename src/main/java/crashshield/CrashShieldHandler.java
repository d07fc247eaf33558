/*
 * Records objects that have thrown, so callers can ask whether an object is already marked. Both
 * methods synchronize on the class because the set is shared.
 */
package crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps library code that has thrown from running again (Facebook CrashShieldHandler). */
public final class CrashShieldHandler {
    /**
     * The set is backed by a WeakHashMap, so marking an object does not keep it from being garbage
     * collected.
     */
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashShieldHandler() {
    }

    public static synchronized boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static synchronized void handleThrowable(Object o, Throwable throwable) {
        crashingObjects.add(o);
    }
}
