/*
 * This holder caches the header's label TextView by id. The label is null when the id is absent or
 * not a TextView.
 */
package com.dalnenex.common.view.widget

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

class HeaderViewHolder(itemView: View, headerLabelIdRes: Int) : RecyclerView.ViewHolder(itemView) {
    var label: TextView? = itemView.findViewById(headerLabelIdRes) as? TextView
}
