/*
 * Adapts a zzef delegate to the zzil interface. Each method passes its arguments unchanged to
 * exactly one delegate method, often one with a different name, and returns the delegate's result
 * as is. The bridge keeps no state beyond the delegate, so threading, validation and errors all
 * belong to the delegate.
 */
package talvonix;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class EventBridge
  implements zzil
{
  /**
   * Set once in the constructor and never changed. A null delegate is not checked there, so the
   * first forwarded call throws NullPointerException.
   */
  public final zzef delegate;
  
  public EventBridge(zzef paramDelegate)
  {
    this.delegate = paramDelegate;
  }
  
  @Override
  public final int zza(String paramString)
  {
    return this.delegate.zza(paramString);
  }
  
  @Override
  public final long zzb()
  {
    return this.delegate.zzb();
  }
  
  @Override
  @Nullable
  public final Object zzg(int paramInt)
  {
    // The names differ from here on: zzg maps to zzi, and later methods pair with delegate methods
    // of other letters, so the mapping must be kept whenever either side changes.
    return this.delegate.zzi(paramInt);
  }
  
  /**
   * Nullable results like this one pass through without any default being substituted.
   */
  @Override
  @Nullable
  public final String zzh()
  {
    return this.delegate.zzm();
  }
  
  @Override
  @Nullable
  public final String zzi()
  {
    return this.delegate.zzn();
  }
  
  @Override
  @Nullable
  public final String zzj()
  {
    return this.delegate.zzo();
  }
  
  @Override
  @Nullable
  public final String zzk()
  {
    return this.delegate.zzp();
  }
  
  @Override
  public final List zzm(@Nullable String paramString1, @Nullable String paramString2)
  {
    return this.delegate.zzq(paramString1, paramString2);
  }
  
  @Override
  public final Map zzo(@Nullable String paramString1, @Nullable String paramString2, boolean paramBoolean)
  {
    return this.delegate.zzr(paramString1, paramString2, paramBoolean);
  }
  
  @Override
  public final void zzp(String paramString)
  {
    this.delegate.zzv(paramString);
  }
  
  @Override
  public final void zzq(String paramString1, @Nullable String paramString2, @Nullable Bundle paramBundle)
  {
    this.delegate.zzw(paramString1, paramString2, paramBundle);
  }
  
  @Override
  public final void zzr(String paramString)
  {
    this.delegate.zzx(paramString);
  }
  
  @Override
  public final void zzs(String paramString1, String paramString2, Bundle paramBundle)
  {
    this.delegate.zzz(paramString1, paramString2, paramBundle);
  }
  
  @Override
  public final void zzt(String paramString1, String paramString2, Bundle paramBundle, long paramLong)
  {
    this.delegate.zzA(paramString1, paramString2, paramBundle, paramLong);
  }
  
  /**
   * The two listener methods, zzu and zzx, take the same listener type but forward to different
   * delegate methods, zzC and zzP.
   */
  @Override
  public final void zzu(zzhg paramListener)
  {
    this.delegate.zzC(paramListener);
  }
  
  @Override
  public final void zzv(Bundle paramBundle)
  {
    this.delegate.zzE(paramBundle);
  }
  
  @Override
  public final void zzw(zzhf paramInterceptor)
  {
    this.delegate.zzK(paramInterceptor);
  }
  
  @Override
  public final void zzx(zzhg paramListener)
  {
    this.delegate.zzP(paramListener);
  }
}
