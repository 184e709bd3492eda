package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager that keeps a focused child at least overscanEdgePadding pixels inside the
 * left and right edges, so it is not cut off by TV overscan. Vertical scrolling uses no extra
 * padding.
 */
public class OverscanAwareLinearLayoutManager extends LinearLayoutManager {

    private final int overscanEdgePadding;

    /**
     * Creates an OverscanAwareLinearLayoutManager
     *
     * @param context Current context, will be used to access resources.
     * @param overscanEdgePadding The distance from the peripheral edges of the screen that will
     *                            be considered a coordinate on the outer edge. It should be within
     *                            the range for the specific device that is being supported.
     *                            see also: {@link android.util.DisplayMetrics#widthPixels} and
     *                            {@link android.util.DisplayMetrics#heightPixels}
     *
     */
    public OverscanAwareLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int overscanEdgePadding) {
        super(context, orientation, reverseLayout);
        this.overscanEdgePadding = overscanEdgePadding;
    }


    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        //Accounts for the padding of the super.requestChildRectangleOnScreen()
        //The scroll behavior was modified to attempt to account for the device overscan.
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getWidth() - getPaddingRight();
        final int parentBottom = getHeight() - getPaddingBottom();
        final int childLeft = child.getLeft() + rect.left;
        final int childTop = child.getTop() + rect.top;
        final int childRight = childLeft + rect.width();
        final int childBottom = childTop + rect.height();

        // Negative values mean how far the child must scroll in from the left edge, counting the
        // overscan margin. For example, with padding 48, parentLeft 0 and childLeft 30, the result
        // is min(0, 30 - 0 - 48) = -18, and the list scrolls 18 px so the child sits 48 px in.
        final int offScreenLeft = Math.min(0, childLeft - parentLeft - overscanEdgePadding);
        final int offScreenTop = Math.min(0, childTop - parentTop);
        // Positive values mean how far the child must scroll in from the right. For example, with
        // parentRight 1920, childRight 1900 and padding 48, the result is max(0, 1900 - 1920 + 48)
        // = 28.
        final int offScreenRight = Math.max(0, childRight - parentRight + overscanEdgePadding);
        final int offScreenBottom = Math.max(0, childBottom - parentBottom);

        // Favor the "start" layout direction over the end when bringing one side or the other
        // of a large rect into view. If we decide to bring in end because start is already
        // visible, limit the scroll such that start won't go out of bounds.
        final int dx;
        if (getLayoutDirection() == ViewCompat.LAYOUT_DIRECTION_RTL) {
            dx = offScreenRight != 0 ? offScreenRight
                    : Math.max(offScreenLeft, childRight - parentRight);
        } else {
            dx = offScreenLeft != 0 ? offScreenLeft
                    : Math.min(childLeft - parentLeft, offScreenRight);
        }

        // Favor bringing the top into view over the bottom. If top is already visible and
        // we should scroll to make bottom visible, make sure top does not go out of bounds.
        final int dy = offScreenTop != 0 ? offScreenTop
                : Math.min(childTop - parentTop, offScreenBottom);

        // Returns true only when a scroll was started. Otherwise the child already fits and
        // nothing moves.
        if (dx != 0 || dy != 0) {
            if (immediate) {
                parent.scrollBy(dx, dy);
            } else {
                parent.smoothScrollBy(dx, dy);
            }
            return true;
        }
        return false;
    }
}
