/*
 * Orders ADI entries by popip, largest first, because the arguments are swapped.
 */
package lanreria

import com.d.r.a.ardrawing.ad.ADI
import java.util.Comparator

class PopipDescendingComparator<T> : Comparator<ADI> {
    override fun compare(o1: ADI, o2: ADI): Int {
        return compareValues(o2.popip, o1.popip)
    }
}
