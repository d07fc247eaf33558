// Stand-in for com.google.android.gms.measurement.internal.zzgd (Play services measurement, not served):
// zzaA() is its monitor, zzd() one log level of it, zza(String) logs; the stand-in keeps the messages.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zzgd {

    /** A log level of the monitor. */
    public static final class Level {
        /** Every message logged at this level. */
        public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

        public void zza(String message) {
            messages.add(message);
        }
    }

    /** The monitor. */
    public static final class Monitor {
        private final Level level = new Level();

        public Level zzd() {
            return level;
        }
    }

    private final Monitor monitor = new Monitor();

    public Monitor zzaA() {
        return monitor;
    }
}
