// Stand-in for com.google.android.gms.measurement.internal.zzil (Play services measurement, not served):
// the measurement SDK interface the app's talvonix.EventBridge implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzil {
    int zza(String origin);

    long zzb();

    Object zzg(int type);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String name, String prefix);

    Map zzo(String origin, String prefix, boolean includeInternal);

    void zzp(String adUnitId);

    void zzq(String name, String prefix, Bundle params);

    void zzr(String adUnitId);

    void zzs(String origin, String name, Bundle params);

    void zzt(String origin, String name, Bundle params, long timestamp);

    void zzu(zzhg listener);

    void zzv(Bundle property);

    void zzw(zzhf interceptor);

    void zzx(zzhg listener);
}
