/*
 * Reserves a gap of the divider's thickness under each item except the adapter's last, and paints
 * the divider into that gap. getItemOffsets and onDraw both find the last item from the adapter's
 * item count, not from the attached children. A scrolled list therefore still leaves only the true
 * last item without a divider.
 */
package com.dalnenex.common.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a horizontal divider under every item of a vertical list but the last, spanning the list
 * between its paddings.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int thickness;

    /**
     * The divider is as thick as the drawable's intrinsic height.
     */
    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
        this.thickness = divider.getIntrinsicHeight();
    }

    /**
     * A plain line of the given thickness in pixels and colour.
     */
    public DividerItemDecoration(int thickness, int color) {
        this.divider = new ColorDrawable(color);
        this.thickness = thickness;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get a bottom offset of thickness and position 4 gets
        // none. A view with NO_POSITION, or any view when there is no adapter, gets no offset.
        if (position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, lastPosition is -1, so every child is skipped.
        int lastPosition = adapter == null ? -1 : adapter.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The top follows the child's bottom margin and its translationY, so the line moves
            // with a child while it animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + thickness);
            divider.draw(canvas);
        }
    }
}
