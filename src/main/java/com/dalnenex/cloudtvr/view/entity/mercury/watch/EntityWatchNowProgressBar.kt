/*
 * A plain view that fills a left-anchored rectangle whose width is a percentage of the view's own
 * width, in the colour set at construction. All three constructors run the same paint setup.
 * setProgress stores the percent and requests a redraw, so onDraw picks up the new value.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.watch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.dalnenex.cloudtvr.R

/**
 * Right now this just draws a blueish rectangle.
 */
class EntityWatchNowProgressBar : View {
    internal var paint = Paint()
    internal var progressRect = Rect()
    /**
     * Progress is a percentage of the width and starts at 70 until setProgress is called.
     */
    internal var progress = 70

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        paint.color = context.resources.getColor(R.color.blue_sky)
        paint.style = Paint.Style.FILL
    }

    fun setProgress(percentFinished: Int) {
        progress = percentFinished
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        progressRect.left = 0
        // Dividing as a float keeps the fraction that integer division by 100 would drop. For
        // example, width 300 and progress 70 give right = 300 * 0.7 = 210.
        progressRect.right = (width * (progress.toFloat() / 100)).toInt()
        progressRect.top = 0
        progressRect.bottom = height
        canvas.drawRect(progressRect, paint)
    }
}
