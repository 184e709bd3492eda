/*
 * A RecyclerView item decoration that sets margins for each item. Items on an outer edge get the
 * matching first or last spacing, and items in between get the horizontal or vertical gap. For a
 * GridLayoutManager, the item's one-based position decides its row (first, last or middle) and its
 * column (first, last or middle). For a LinearLayoutManager, the orientation decides which axis
 * gets gaps; any other layout manager gets no offsets. An adapter must be attached, because its
 * item count is read with !!.
 */
package com.dalnenex.common.view

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Allows for spacing in the form of margins to be taken care of by
 * non-adapters.
 */
class BidirectionalSpacerItemDecoration @JvmOverloads constructor(private val horizontalSpacing: Int,
                                        private val verticalSpacing: Int,
                                        private val firstItemLeftSpacing: Int = 0,
                                        private val lastItemRightSpacing: Int = 0,
                                        private val firstItemTopSpacing: Int = 0,
                                        private val lastItemBottomSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterSize = parent.adapter!!.itemCount
        // A view with no adapter position gives -1, which becomes 0 here; the grid branch treats 0
        // as both the first row and the first column.
        val itemPositon = parent.getChildAdapterPosition(view) + 1 // one-base system

        if (parent.layoutManager is GridLayoutManager) {
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            // This is the number of items in an incomplete last row. Example: 10 items, span 3
            // gives 1, so the value below is 9 and only item 10 is in the last row. With 9 items,
            // span 3 gives 0, so the value is 6 and items 7 to 9 are in the last row.
            val spareForCompleteRowCount = (adapterSize % spanCount)
            val lastRowFirstGridPosition = if (spareForCompleteRowCount == 0) adapterSize - spanCount else adapterSize - spareForCompleteRowCount

            // The first-row test comes first, so in a grid that has only one row the
            // lastItemBottomSpacing is never applied.
            if (itemPositon == 0 || itemPositon <= spanCount) {
                outRect.top = firstItemTopSpacing
                outRect.bottom = verticalSpacing
            } else if (itemPositon > lastRowFirstGridPosition) {
                outRect.bottom = lastItemBottomSpacing
            } else {
                outRect.bottom = verticalSpacing
            }

            // The remainder gives the column: 1 is the first column and 0 is the last. With span
            // 3, item 4 gives 1 and item 6 gives 0. With a span of 1 every remainder is 0, so
            // every nonzero position takes the last-column branch.
            if (itemPositon == 0 || (itemPositon % spanCount) == 1) {
                outRect.left = firstItemLeftSpacing
                outRect.right = horizontalSpacing
            } else if ((itemPositon % spanCount) == 0) {
                outRect.right = lastItemRightSpacing
            } else {
                outRect.right = horizontalSpacing
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            // In a horizontal list only the first item gets the left spacing, and every item gets
            // both the top and the bottom edge spacing.
            if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = firstItemLeftSpacing
                }
                if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                    outRect.right = lastItemRightSpacing
                } else {
                    outRect.right = horizontalSpacing
                }
                outRect.top = firstItemTopSpacing
                outRect.bottom = lastItemBottomSpacing
            } else {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = firstItemTopSpacing
                    outRect.bottom = verticalSpacing
                } else if (parent.getChildAdapterPosition(view) == adapterSize - 1) {
                    outRect.bottom = lastItemBottomSpacing
                } else {
                    outRect.bottom = verticalSpacing
                }
                // In a vertical list every item gets both edge spacings on the left and right.
                outRect.left = firstItemLeftSpacing
                outRect.right = lastItemRightSpacing
            }
        }
    }
}
