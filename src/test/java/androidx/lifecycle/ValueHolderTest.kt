/*
 * Checks that ValueHolder.zzb passes its argument, as the same object, to zzdo on the iwwdini
 * delegate of the zzeai it wraps.
 */
package androidx.lifecycle

import com.google.android.gms.internal.ads.zzeai
import com.google.android.gms.internal.ads.zzffz
import org.junit.Assert.assertSame
import org.junit.Test

class ValueHolderTest {
    @Test
    fun zzbHandsTheResponseToTheDelegate() {
        var got: zzffz? = null
        val source = zzeai<Any>()
        source.iwwdini = object : zzeai<Any>() {
            override fun zzdo(response: zzffz) {
                got = response
            }
        }
        val response = zzffz()
        ValueHolder(source).zzb(response)
        assertSame(response, got)
    }
}
