/*
 * Gives every item in a RecyclerView the same inset on all four sides, copied from the rectangle
 * passed in.
 */
package com.dalnenex.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacerItemDecoration extends RecyclerView.ItemDecoration {

    protected final Rect spacer;

    public SpacerItemDecoration(Rect spacer) {
        this.spacer = spacer;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        // Each side is copied into outRect rather than replacing it, since RecyclerView reads the
        // offsets from the rectangle it passed in.
        outRect.top = spacer.top;
        outRect.left = spacer.left;
        outRect.right = spacer.right;
        outRect.bottom = spacer.bottom;
    }
}
