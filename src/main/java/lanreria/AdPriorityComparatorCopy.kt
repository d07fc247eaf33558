/*
 * Same descending popip order: for popip 3 and 5, compare returns positive, so 5 sorts first.
 */
package lanreria

import com.d.r.a.ardrawing.ad.ADI
import java.util.Comparator

class AdPriorityComparatorCopy<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues(
            (right as ADI).popip,
            (left as ADI).popip
        )
    }
}
