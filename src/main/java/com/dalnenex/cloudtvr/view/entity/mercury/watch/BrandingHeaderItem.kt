/*
 * A list header item that shows a content provider's logo art and exposes the provider's name to
 * accessibility services. The adapter asks for the layout and builds a BrandingItemViewHolder,
 * which looks up the art and metadata views once. bindViewHolder then loads the logo into the art
 * view at the header's dimensions and sets the spoken description. Equality and hashing depend
 * only on the provider and the image loader, so two headers built from the same pair count as the
 * same item.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.watch

import android.content.Context
import android.content.res.Resources
import android.support.v7.widget.RecyclerView
import android.view.View
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.view.entity.episodelist.AbstractEpisodeItem
import com.dalnenex.cloudtvr.view.entity.episodelist.AbstractEpisodeListViewHolder
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.view.ArtView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class BrandingHeaderItem(val contentProvider: DefaultContentProvider, val artImageLoader: ArtImageLoader)
    : AbstractEpisodeItem<BrandingHeaderItem.BrandingItemViewHolder>() {
    init {
        // Dragging is switched off for every instance at construction, so the header cannot be
        // moved by drag.
        isDraggable = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.entity_list_branding_header
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): BrandingItemViewHolder {
        return BrandingItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: BrandingItemViewHolder, position: Int, payloads: List<Any>) {
        val context: Context = holder.posterArt.context
        val res: Resources = context.resources
        // getDimension returns pixels as a float, which is truncated to Int for width and height.
        // The creative work argument is null, so the provider passed last is the only content
        // source given.
        artImageLoader.loadArtFromCreativeWork(null, res.getDimension(R.dimen.network_logo_list_header_width).toInt(),
                res.getDimension(R.dimen.network_logo_list_header_height).toInt(),
                holder.posterArt, contentProvider)
        // The metadata view is marked important for accessibility, so screen readers announce the
        // provider name set on the next line.
        holder.programMetadataView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        holder.programMetadataView.contentDescription = contentProvider.name

    }

    /**
     * Both child views are found once, when the holder is created, so binding does not search the
     * view tree each time. The cast fails if the poster view is not an ArtView.
     */
    class BrandingItemViewHolder(view: View, adapter: FlexibleAdapter<*>) : AbstractEpisodeListViewHolder(view, adapter) {
        var posterArt: ArtView
        val programMetadataView: View

        init {
            posterArt = view.findViewById(R.id.entity_poster_art) as ArtView
            programMetadataView = view.findViewById(R.id.program_list_item)
        }
    }

    override fun toString(): String {
        return "BrandingHeaderItem[" + super.toString() + "]"
    }


    /**
     * Only the two constructor values are compared; position and bind state play no part.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is BrandingHeaderItem -> return false
            contentProvider != other.contentProvider -> return false
            artImageLoader != other.artImageLoader -> return false
        }
        return true
    }

    /**
     * Combines the same two fields that equals compares, using the usual 31 multiplier, so equal
     * headers always hash alike.
     */
    override fun hashCode(): Int {
        var result = contentProvider.hashCode()
        result = 31 * result + artImageLoader.hashCode()
        return result
    }
}
