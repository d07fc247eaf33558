/*
 * Extends the pan-and-zoom image view with a switch that, when off, ignores touches.
 */
package com.d.r.a.ardrawing.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/** The trace picture; pan and zoom can be turned off. */
class CustomSubsamplingScaleImageView(context: Context, attrs: AttributeSet?) : SubsamplingScaleImageView(context, attrs) {
    private var touchable = true

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    /**
     * With touchable false the && short-circuits: the parent never sees the event, and returning
     * false reports it as not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = touchable && super.onTouchEvent(event)
}
