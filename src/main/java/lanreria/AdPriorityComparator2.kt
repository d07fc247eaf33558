/*
 * Sorts ADI items by popip from high to low by comparing the right item against the left; any
 * non-ADI item throws ClassCastException.
 */
package lanreria

import com.d.r.a.ardrawing.ad.ADI
import java.util.Comparator

class AdPriorityComparator2<T> : Comparator<T> {
    override fun compare(advertLeft: T, advertRight: T): Int {
        return compareValues(
            (advertRight as ADI).popip,
            (advertLeft as ADI).popip
        )
    }
}
