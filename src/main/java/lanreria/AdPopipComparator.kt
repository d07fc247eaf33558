/*
 * Sorts ADI items by popip descending, via swapped compareValues arguments.
 */
package lanreria

import com.d.r.a.ardrawing.ad.ADI

/**
 * 广告降序比较器
 */
class AdPopipComparator : Comparator<ADI> {
    override fun compare(a: ADI, b: ADI): Int {
        return compareValues(b.popip, a.popip)
    }
}
