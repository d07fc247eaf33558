/*
 * Wraps one value that get returns, and also serves as a zzgea callback. zzb forwards a result
 * into the wrapped value, and zza ignores errors.
 */
package androidx.lifecycle

import com.google.android.gms.internal.ads.zzeai
import com.google.android.gms.internal.ads.zzffz
import com.google.android.gms.internal.ads.zzgea
import java.util.concurrent.ConcurrentHashMap
import provider.ValueProvider

class ValueHolder(value: Any) : zzgea<Any?>, ValueProvider {
  val value: Any

  init {
    this.value = value
  }

  // mode 1 holds a concurrent map, any other mode a plain map
  constructor(mode: Int) : this(if (mode != 1) HashMap<Any, Any>() else ConcurrentHashMap<Any, Any>())

  /**
   * This works only when value is a zzeai and result is a zzffz. Otherwise the casts throw
   * ClassCastException.
   */
  override fun zzb(result: Any?) {
    (value as zzeai<*>).iwwdini.zzdo(result as zzffz)
  }

  override fun get(): Any {
    return value
  }

  override fun zza(error: Throwable) {}
}
