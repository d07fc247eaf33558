/*
 * Sorts ADI entries by descending popip; any element that is not an ADI throws ClassCastException.
 */
package lanreria

import com.d.r.a.ardrawing.ad.ADI
import java.util.Comparator

class AdRankComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) =
        compareValues((b as ADI).popip, (a as ADI).popip)
}
