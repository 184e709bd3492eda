/*
 * Adds sticky section headers to the expandable adapter. Header ids and label text come from the
 * HeaderDelegate, and header views are inflated from headerLayoutRes with their label found by
 * headerLabelIdRes. The inflated header's height is kept so that distances to the start leave room
 * for the header, so it counts only after onCreateHeaderViewHolder has run once.
 */
package com.dalnenex.common.view.widget

import android.support.v7.widget.OrientationHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter

import com.dalnenex.common.view.HeaderDelegate

abstract class StickyHeaderExpandableViewAdapter<VH : ExpandableViewHolder>(nonExpandableItemClickDelegate: ExpandableViewAdapter.OnNonExpandableItemClickDelegate,
                                                                            var headerDelegate: HeaderDelegate,
                                                                            val headerLayoutRes: Int,
                                                                            val headerLabelIdRes: Int)
    : ExpandableViewAdapter<VH>(nonExpandableItemClickDelegate), StickyHeaderAdapter<HeaderViewHolder> {

    protected var headerHeight: Int = 0

    override fun getHeaderId(position: Int): Long {
        return headerDelegate.getHeaderId(position)
    }

    override fun onBindHeaderViewHolder(viewholder: HeaderViewHolder, position: Int) {
        viewholder.label?.text = headerDelegate.getHeader(position)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(headerLayoutRes, parent, false)
        // This is the height declared in the layout params, not a measured height, and it stays 0
        // until a header is inflated.
        headerHeight = view.layoutParams.height
        return HeaderViewHolder(view, headerLabelIdRes)
    }

    override fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // The distance shrinks by the header height, for example 100 - 48 = 52, so the target
        // stops below the sticky header instead of under it.
        return super.distanceToStart(targetView, helper) - headerHeight
    }

}
