package com.d.r.a.ardrawing.ad

import androidx.annotation.Keep

/** The ad configuration: daily show (uggg) and click (baga) caps and the waterfall of each placement. */
@Keep
data class ADC(
    val uggg: Int = 0,
    val baga: Int = 0,
    val ar_launch: List<ADI> = emptyList(),
    val ar_camera_int: List<ADI> = emptyList(),
    val ar_detail_back_int: List<ADI> = emptyList(),
    val ar_main_ban: List<ADI> = emptyList(),
    val ar_flow_nat: List<ADI> = emptyList(),
    val ar_flow_nat2: List<ADI> = emptyList(),
    val ar_unlock_rv: List<ADI> = emptyList(),
    val ar_popup_nat: List<ADI> = emptyList()
)
