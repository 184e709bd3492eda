/*
 * Paints a filled bar along the bottom edge, with a downward-pointing triangle at its end. Colours
 * and sizes come from styled attributes read once in the constructor, while percentComplete and
 * lineThickness can be changed later and apply at the next onDraw.
 */
package com.dalnenex.common.view.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dalnenex.cloudtvr.R;

/**
 * Displays a progress bar at the bottom of the view
 */
public class TimeProgress extends View {

    private final Paint linePaint;
    private int lineThickness;
    private final Paint pointerPaint;
    /**
     * Fraction of the width the bar covers, expected from 0 to 1; values outside that range place
     * the bar end and the pointer beyond the view's edges.
     */
    private float percentComplete = 0.5f;

    private final Path pointerPath = new Path();
    private final int pointerWidth;
    private final int pointerHeight;

    public TimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        pointerPaint = new Paint();
        // Attributes are read by index, with defaults of 10 px thickness, a red line, a 30 by 30
        // px pointer and a yellow pointer; the TypedArray is recycled once they are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.com_dalnenex_common_view_guide_TimeProgress);
        lineThickness = a.getDimensionPixelSize(1, 10);
        int lineColor = a.getColor(0, Color.RED);
        pointerWidth = a.getDimensionPixelSize(4, 30);
        pointerHeight = a.getDimensionPixelSize(3, 30);
        int pointerColor = a.getColor(2, Color.YELLOW);
        a.recycle();
        linePaint.setColor(lineColor);
        pointerPaint.setColor(pointerColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 0f;
        // The bar fills the bottom lineThickness pixels, from the left edge to completedWidth.
        float top = getMeasuredHeight() - lineThickness;
        float completedWidth = getMeasuredWidth() * percentComplete;
        float right = completedWidth;
        float bottom = getMeasuredHeight();
        canvas.drawRect(left, top, right, bottom, linePaint);

        //draw slider
        float pointerLeft = completedWidth - (pointerWidth / 2);
        // The triangle's base spans pointerWidth, centred on the bar's end, with its point on the
        // bottom edge. For example, width 400, percent 0.25 and pointerWidth 30 put the bar end at
        // 100 and the base from 85 to 115; for an odd width the integer division drops the half
        // pixel.
        float pointerRight = pointerLeft + pointerWidth;
        float pointerTop = getMeasuredHeight() - pointerHeight;
        float pointerBottom = getMeasuredHeight();
        float pointerCenterX = completedWidth;
        pointerPath.reset();
        pointerPath.moveTo(pointerLeft, pointerTop);
        pointerPath.lineTo(pointerRight, pointerTop);
        pointerPath.lineTo(pointerCenterX, pointerBottom);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    /**
     * Neither setter calls invalidate, so a new value shows only after something else redraws the
     * view.
     */
    public void setPercentComplete(float percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setLineThickness(int lineThickness ) {
        this.lineThickness = lineThickness;
    }
}
