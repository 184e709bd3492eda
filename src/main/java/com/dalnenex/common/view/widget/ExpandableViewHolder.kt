/*
 * At construction, this holder finds the container for expanded content inside the item view by id
 * and gives it to the ExpandableLayout. The container is null when the id is missing or is not a
 * ViewGroup.
 */
package com.dalnenex.common.view.widget

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.dalnenex.common.view.ExpandableLayout

open class ExpandableViewHolder(val expandableLayoutView: ExpandableLayout,
                                expandedContainerId: Int) : RecyclerView.ViewHolder(expandableLayoutView) {
    val expandedContainer: ViewGroup? = itemView.findViewById(expandedContainerId) as? ViewGroup

    init {
        expandableLayoutView.setTargetContainer(expandedContainer)
    }
}
