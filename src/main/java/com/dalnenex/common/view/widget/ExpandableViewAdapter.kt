/*
 * Base RecyclerView adapter in which at most one row is expanded at a time. selectedItem holds
 * that row's position. A click calls notifyItemChanged on the old and new positions, and the
 * rebind then expands or collapses each row. Once an expanded row is laid out, it is
 * smooth-scrolled so its top meets the list's top padding. Rows without an expandable container
 * forward clicks to the delegate instead. Subclasses supply the metadata presenter and view for
 * each position, and these are wired together and presented at the end of every bind.
 */
package com.dalnenex.common.view.widget

import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View

import com.dalnenex.common.view.metadata.DefaultMetadataPresenter
import com.dalnenex.common.view.metadata.DefaultMetadataView
import com.dalnenex.common.view.metadata.MetadataView

abstract class ExpandableViewAdapter<VH : ExpandableViewHolder>(val nonExpandableItemClickDelegate: OnNonExpandableItemClickDelegate) : RecyclerView.Adapter<VH>() {
    /**
     * Set when the adapter is attached and used only for snapping. While it is null, no scroll
     * happens.
     */
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * Int.MIN_VALUE means nothing is selected. clearSelection resets it without notifying, so
     * visible rows change only when they are next rebound.
     */
    var selectedItem = Int.MIN_VALUE

    protected var verticalHelper: OrientationHelper? = null

    interface OnNonExpandableItemClickDelegate {
        fun onItemClicked(position: Int)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val metadataPresenter = provideMetadataPresenter(position)
        val metadataView = provideDefaultMetadataView(holder)

        if (holder.expandableLayoutView.hasExpandableContainer()) {
            if (selectedItem == position) {
                holder.expandableLayoutView.expandView()
                metadataView.setExpanded(true)

                // Waits for the layout pass after expansion so the view's top reflects its new
                // size. The listener removes itself, so it snaps once per bind.
                holder.itemView.addOnLayoutChangeListener (object : View.OnLayoutChangeListener{

                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        attachedRecyclerView?.let { recyclerView ->
                            snapToView(recyclerView.layoutManager, view, recyclerView)
                        }

                        holder.itemView.removeOnLayoutChangeListener(this)
                    }

                })
            } else {
                metadataView.setExpanded(false)

                if (holder.expandableLayoutView.isExpanded) {
                    holder.expandableLayoutView.collapseView()
                }
            }

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is read at click time, because the bound position may be stale
                    // after inserts or removals.
                    val lastPosition = holder.adapterPosition

                    // With row 3 selected, clicking row 5 rebinds 3 (which collapses) and 5 (which
                    // expands) and sets selectedItem to 5. Clicking 5 again resets the selection
                    // and rebinds 5 collapsed.
                    if (selectedItem != lastPosition) {
                        if (selectedItem != Int.MIN_VALUE) {
                            notifyItemChanged(selectedItem)
                        }
                        notifyItemChanged(lastPosition)
                        selectedItem = lastPosition
                    } else {
                        if (selectedItem == lastPosition) {
                            selectedItem = Int.MIN_VALUE
                        }
                        notifyItemChanged(lastPosition)
                    }
                }
            })
        } else {
            // Non-expandable rows never become selected. They always render collapsed.
            metadataView.setExpanded(false)

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    nonExpandableItemClickDelegate.onItemClicked(holder.adapterPosition)
                }
            })
        }

        // The view is attached before present() so the presenter writes into this holder's views.
        metadataPresenter.view = metadataView
        metadataPresenter.present()
    }

    fun snapToView(layoutManager: RecyclerView.LayoutManager, view: View, recyclerView: RecyclerView) {
        val snapDistance = calculateDistanceToFinalSnap(layoutManager, view)
        // Skips the scroll when the row is already aligned.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
        }
    }

    fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)

        out[0] = 0  // We don't have horizontal movement
        // A positive value scrolls the content up, bringing the row toward the top.
        out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))

        return out
    }

    /**
     * Example: top 120, topMargin 8, paddingTop 16 gives 112 - 16 = 96 pixels to scroll. The
     * method is open so subclasses can choose another anchor.
     */
    open fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        val layoutParams = targetView.layoutParams as RecyclerView.LayoutParams
        val top = targetView.top - layoutParams.topMargin
        return top - helper.startAfterPadding
    }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Created on first use and cached. Later calls return that same helper whatever layout
        // manager is passed.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    fun clearSelection() {
        selectedItem = Int.MIN_VALUE
    }

    abstract fun provideMetadataPresenter(position: Int): DefaultMetadataPresenter

    abstract fun provideDefaultMetadataView(viewHolder: VH): DefaultMetadataView
}
