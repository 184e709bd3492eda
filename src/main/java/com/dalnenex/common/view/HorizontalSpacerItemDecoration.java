package com.dalnenex.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link android.support.v7.widget.RecyclerView.ItemDecoration} which supports specifying spacing
 * for both the first and last items on the left/right side.
 */
@Deprecated
public class HorizontalSpacerItemDecoration extends RecyclerView.ItemDecoration {

    final int firstItemLeftSpacing;
    final int lastItemRightSpacing;
    final int interItemSpacing;

    /**
     * Constructor
     * @param firstItemLeftSpacing the pixels to pad the first item on the left
     * @param lastItemRightSpacing the pixels to pad the last item on the right
     * @param interItemSpacing the pixels to put between items (outside of first/last)
     */
    public HorizontalSpacerItemDecoration(int firstItemLeftSpacing, int lastItemRightSpacing,
                                          int interItemSpacing) {
        this.firstItemLeftSpacing = firstItemLeftSpacing;
        this.lastItemRightSpacing = lastItemRightSpacing;
        this.interItemSpacing = interItemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets left spacing. Every other item gets no left offset from
        // this decoration.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstItemLeftSpacing;
        }

        // With 5 items, position 4 gets lastItemRightSpacing and positions 0–3 get
        // interItemSpacing. A single item gets both first-left and last-right spacing.
        int lastItemIndex = parent.getAdapter().getItemCount() - 1;
        if (parent.getChildAdapterPosition(view) == lastItemIndex) {
            outRect.right = lastItemRightSpacing;
        } else {
            outRect.right = interItemSpacing;
        }
    }
}
