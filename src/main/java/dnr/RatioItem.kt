/*
 * Pairs a ratio kind with a selected flag; equality compares both.
 */
package dnr

import ratio.RatioKind

data class RatioItem(val kind: RatioKind, val selected: Boolean)
