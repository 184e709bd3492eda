package com.dalnenex.cloudtvr.view.entity.episodelist

import android.support.v7.widget.RecyclerView
import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * View holder of the rows an [AbstractEpisodeItem] makes; it keeps the adapter the row is bound
 * through.
 */
abstract class AbstractEpisodeListViewHolder(view: View, val adapter: FlexibleAdapter<*>) : RecyclerView.ViewHolder(view)
