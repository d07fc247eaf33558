/*
 * Carries four String and six Long fields with no defaults, so every value must be passed at
 * construction.
 */
package com.d.r.a.ardrawing.tba

import androidx.annotation.Keep

@Keep
data class Install(
    val lunatic: String,

    val bond: String,

    val geminate: String,

    val ascii: String,

    val masseur: Long,

    val cringe: Long,

    val emerson: Long,

    val rejoice: Long,

    val clausen: Long,

    val rutabaga: Long,
)
