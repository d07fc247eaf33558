package androidx.lifecycle

import com.google.common.base.Strings

object aaa_2 {
    /** Fills each %s of [template] with the next argument (Guava Strings.lenientFormat). */
    @JvmStatic
    fun gggnii(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
