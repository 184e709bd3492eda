/*
 * Draws solid divider bands along any chosen edges of its bounds, optionally over a filled
 * background. Callers set color, thickness and visible sides, and each draw rebuilds the paths
 * from the current bounds, filling the background first and then one path holding all enabled edge
 * rectangles. Alpha and color filter apply only to the divider paint, not to the background.
 */
package com.dalnenex.common.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DividerDrawable extends Drawable {
    /**
     * Band width in pixels; it starts at 0, so the edge rectangles have no area until
     * setDividerSize is called.
     */
    private int dividerThickness;
    private final Path dividerPath = new Path();
    final Paint dividerPaint = new Paint();
    private final Path backgroundPath = new Path();
    private final Paint backgroundPaint = new Paint();
    private boolean showLeft = true;
    private boolean showTop = true;
    private boolean showRight = true;
    private boolean showBottom = true;
    private boolean hasBackground = false;
   
    @Override
    public void draw(Canvas canvas) {
        // The paths are reused across draws, so they are reset before new rectangles are added;
        // otherwise rectangles from earlier frames would accumulate.
        dividerPath.reset();
  
        if (hasBackground) {
            backgroundPath.reset();
            // Coordinates run from (0, 0) to bounds.right and bounds.bottom rather than from
            // bounds.left and bounds.top.
            backgroundPath.addRect(0, 0, getBounds().right, getBounds().bottom, Path.Direction.CW);
            canvas.drawPath(backgroundPath, backgroundPaint);
        }
  
        if (showLeft) {
            dividerPath.addRect(0, 0, dividerThickness, getBounds().bottom, Path.Direction.CW);
        }
        if (showTop) {
            dividerPath.addRect(0, 0, getBounds().right, dividerThickness, Path.Direction.CW);
        }
        if (showRight) {
            // The right band spans from right minus thickness to right; with right 200 and
            // thickness 4 it covers x 196 to 200. Bands that meet at a corner overlap inside the
            // same path.
            dividerPath.addRect(getBounds().right - dividerThickness, 0, getBounds().right, getBounds().bottom, Path.Direction.CW);
        }
        if (showBottom) {
            dividerPath.addRect(0, getBounds().bottom - dividerThickness, getBounds().right, getBounds().bottom, Path.Direction.CW);
        }
  
        // All enabled edges are filled by this single drawPath call with the divider paint.
        canvas.drawPath(dividerPath, dividerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        dividerPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dividerPaint.setColorFilter(colorFilter);

    }

    /**
     * Always reports TRANSLUCENT, whatever color or alpha is set.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setColor(int color) {
        dividerPaint.setColor(color);
    }

    /**
     * Once called, the background stays on, since nothing here sets hasBackground back to false.
     */
    public void setBackgroundColor(int color) {
        this.hasBackground = true;
        backgroundPaint.setColor(color);
    }
    
    public void setDividerSize(int dividerThickness) {
        this.dividerThickness = dividerThickness;
    }
  
    public void showSides(boolean showLeft, boolean showTop, boolean showRight, boolean showBottom) {
        this.showLeft = showLeft;
        this.showTop = showTop;
        this.showRight = showRight;
        this.showBottom = showBottom;

    }

    public void setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
