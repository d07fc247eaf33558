/*
 * Draws a white grid over the trace picture. Vertical lines split the width into four equal
 * columns, and horizontal lines are spaced by a row height taken from meshRatio. Setting the ratio
 * calls invalidate, so the grid redraws at once.
 */
package com.d.r.a.ardrawing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ratio.RatioKind

/** Draws the chosen mesh over the trace picture: four columns of cells of the mode's ratio. */
class CopyMeshView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.WHITE; strokeWidth = 2f }

    var meshRatio = RatioKind.DEFAULT
        set(value) {
            field = value
            invalidate()
        }

    fun setMeshMode(mode: RatioKind) {
        meshRatio = mode
    }

    override fun onDraw(canvas: Canvas) {
        val ratio = meshRatio.value
        // A negative ratio draws no mesh, and a zero-sized view has nothing to divide.
        if (ratio < 0 || width == 0 || height == 0) return
        val cellWidth = width / 4f
        // A ratio of 0 gives four equal rows; otherwise cells keep a width-to-height ratio. For
        // example, width 800 and ratio 0.75 give 200-wide columns and rows 266.7 high.
        val cellHeight = if (ratio == 0f) height / 4f else cellWidth / ratio
        var x = cellWidth
        // Lines stop before the far edge, so a width of 800 gets lines at 200, 400 and 600 only.
        while (x < width) {
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            x += cellWidth
        }
        var y = cellHeight
        while (y < height) {
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            y += cellHeight
        }
    }
}
