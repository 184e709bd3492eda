/*
 * Binds a fixed list of search results to poster cells of a RecyclerView, one cell per result in
 * list order. The fragment supplies the resources for the art size and, on tap, the activity,
 * which must implement FlowController.
 */
package com.dalnenex.cloudtvr.view.entity

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatchedSearchResult
import com.dalnenex.cloudtvr.R
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.view.ArtView
import com.dalnenex.common.view.FlowController

/**
 * Posters of what people who watched an entity also watched; tapping one opens that entity
 * through the fragment's activity.
 */
class PeopleAlsoWatchedAdapter(private val fragment: Fragment,
                               private val artImageLoader: ArtImageLoader,
                               private val results: List<PeopleAlsoWatchedSearchResult>)
    : RecyclerView.Adapter<PeopleAlsoWatchedAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val art: ArtView = view.findViewById(R.id.entity_more_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.entity_people_also_watched_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val result = results[position]
        // Holders are reused, so every bind resets the art and sets the title, description and
        // listener afresh for this result.
        holder.art.resetToPlaceholderState(result.name)
        holder.art.setTitle(result.name)
        holder.itemView.contentDescription = result.name
        // The requested size comes from integer resources and is the same for every cell, whatever
        // the view's measured size.
        artImageLoader.loadArtFromCreativeWork(result.creativeWork,
                fragment.resources.getInteger(R.integer.entity_people_also_watched_src_width),
                fragment.resources.getInteger(R.integer.entity_people_also_watched_src_height), holder.art)
        holder.itemView.setOnClickListener {
            // A result without a creative work ignores taps. The cast throws ClassCastException if
            // the activity isn't a FlowController.
            result.creativeWork?.let { work ->
                (fragment.activity as FlowController).showEntityDetail(work.getEntityCreativeWorkLink(), work.creativeWorkType)
            }
        }
    }

    override fun getItemCount() = results.size
}
