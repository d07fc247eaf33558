// Stand-in for com.google.android.gms.internal.measurement.zzef (Play services measurement, not served):
// the measurement delegate behind the app's talvonix.EventBridge. It records the events, listeners and
// interceptor it is given, keeps no user properties and sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class zzef {

    /** One logged event: origin, name, parameters, timestamp (0 when none was given). */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        Event(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    public final List<zzhg> listeners = Collections.synchronizedList(new ArrayList<>());
    public zzhf interceptor;
    private long eventId;

    /** Maximum number of user properties. */
    public int zza(String origin) {
        return 25;
    }

    /** A new event id. */
    public synchronized long zzb() {
        return ++eventId;
    }

    public Object zzi(int type) {
        return null;
    }

    public String zzm() {
        return null;
    }

    public String zzn() {
        return null;
    }

    public String zzo() {
        return null;
    }

    public String zzp() {
        return null;
    }

    /** Conditional user properties: none. */
    public List zzq(String name, String prefix) {
        return new ArrayList();
    }

    /** User properties: none. */
    public Map zzr(String origin, String prefix, boolean includeInternal) {
        return new HashMap();
    }

    public void zzv(String adUnitId) {
    }

    public void zzw(String name, String prefix, Bundle params) {
    }

    public void zzx(String adUnitId) {
    }

    public void zzz(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, params, 0L));
    }

    public void zzA(String origin, String name, Bundle params, long timestamp) {
        events.add(new Event(origin, name, params, timestamp));
    }

    public void zzC(zzhg listener) {
        listeners.add(listener);
    }

    public void zzE(Bundle property) {
    }

    public void zzK(zzhf interceptor) {
        this.interceptor = interceptor;
    }

    public void zzP(zzhg listener) {
        listeners.remove(listener);
    }
}
