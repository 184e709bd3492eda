/*
 * Acts as a placeholder tile in a gallery row for a browse collection rather than for a program,
 * carrying the collection and an item total supplied by the caller. Both artwork methods fill the
 * collection's program fallback template, sized through the interface helper using the
 * collection's child tile render style. Title, asset id and network fallback text are fixed
 * constants set in init, the adult flag is always false, and most other getters return fields
 * fixed at null, false or zero. Selecting the tile performs no action and returns false.
 */
package com.dalnenex.cloudtvr.view.vod

import android.graphics.drawable.Drawable

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection
import com.dalnenex.cloudtvr.model.GalleryItemViewModel
import com.dalnenex.cloudtvr.model.downloads.XtvDownload
import com.dalnenex.cloudtvr.view.DeferredAction
import com.dalnenex.cloudtvr.view.saved.EndpointReferralType
import com.dalnenex.cloudtvr.view.saved.GalleryRowAdapter
import com.dalnenex.cloudtvr.view.widget.GalleryRow
import com.dalnenex.common.utils.formatImageUrl
import com.dalnenex.common.view.FlowController

/**
 * UI model to use when we come across the "View All" option. This isn't a real item.
 */
class ViewAllRowViewModel(val browseCollection: BrowseCollection, val total: Int) : GalleryItemViewModel {

    /**
     * Exposes the constructor total as a nullable Int, but it is never null here because total is
     * a non-null Int.
     */
    val totalItems: Int?
        get() = total

    override fun getEntityType(): String? {
        return entityType
    }

    override fun getNetworkLogoContentDescription(): String? {
        return null
    }

    override fun getNetworkLogoFallbackText(): String {
        return networkLogoFallbackText
    }

    override fun getNetworkLogoLink(): Void? {
        return networkLogoLink
    }

    override fun getTileRenderStyle(): String? {
        return null
    }

    /**
     * Poster and fallback art are built identically from the collection's fallback template, so
     * this tile never shows item-specific artwork. The first helper entry is used as the width and
     * the second as the height.
     */
    override fun getPosterArtUrl(width: Int, height: Int): String? {
        val imageDimens = getMyriadImageDimens(width, height, browseCollection.childTileRenderStyle)
        return formatImageUrl(browseCollection.programFallbackImageLinkUriTemplate, imageDimens[0], imageDimens[1])
    }

    override fun getFallbackArtUrl(width: Int, height: Int): String? {
        val imageDimens = getMyriadImageDimens(width, height, browseCollection.childTileRenderStyle)
        return formatImageUrl(browseCollection.programFallbackImageLinkUriTemplate, imageDimens[0], imageDimens[1])
    }

    /**
     * Returns a constant set in init rather than an id derived from the collection, so every
     * instance reports the same asset id.
     */
    override fun getAssetId(): String {
        return assetId
    }

    override fun getPlayableProgram(): PlayableProgram? {
        return playableProgram
    }

    override fun setPlayableProgram(playableProgram: PlayableProgram?) {
        this.playableProgram = playableProgram
    }

    override fun getXtvDownload(): XtvDownload? {
        return xtvDownload
    }

    /**
     * Stores the download so that getXtvDownload returns it; this setter and setPlayableProgram
     * are the only ways state changes after construction.
     */
    override fun setXtvDownload(xtvDownload: XtvDownload?) {
        this.xtvDownload = xtvDownload
    }

    override fun getChannelData(): String? {
        return channelData
    }

    override fun getChannel(): LinearChannel? {
        return null
    }

    override fun getChannelDataContentDescription(): String? {
        return channelDataContentDescription
    }

    override fun getContextualHeader(): String? {
        return contextualHeader
    }

    /**
     * Returns a non-null String, narrower than the nullable title in the external link model.
     */
    override fun getTitle(): String {
        return title
    }

    override fun getSubtitle(): String? {
        return subtitle
    }

    override fun getProgramTitle(): CharSequence? {
        return programTitle
    }

    override fun getCreativeWork(): CreativeWork? {
        return creativeWork
    }

    override fun getProgressDrawable(): Drawable? {
        return progressDrawable
    }

    override fun getPercentComplete(): Int {
        return percentComplete
    }

    override fun getAssetInfo(): String? {
        return assetInfo
    }

    override fun getShowRottenTomatoes(): Boolean {
        return showRottenTomatoes
    }

    /**
     * Always false; unlike the external link model, this class never consults the collection's
     * adult flag.
     */
    override fun isAdult(): Boolean {
        return isAdult
    }

    override fun shouldShowRestricted(): Boolean {
        return false
    }

    override fun isShowingRottenTomatoesCritic(): Boolean {
        return isShowingRottenTomatoesCritic
    }

    override fun isShowingRottenTomatoesFan(): Boolean {
        return isShowingRottenTomatoesFan
    }

    override fun getRottenTomatoesCriticIcon(): Int {
        return rottenTomatoesCriticIcon
    }

    override fun getRottenTomatoesCriticScore(): String? {
        return rottenTomatoesCriticScore
    }

    override fun getRottenTomatoesFanIcon(): Int {
        return rottenTomatoesFanIcon
    }

    override fun getRottenTomatoesFanScore(): String? {
        return rottenTomatoesFanScore
    }

    override fun getAdditionalInfo(): String? {
        return additionalInfo
    }

    override fun getAdditionalInfoLineOne(): CharSequence? {
        return additionalInfoLineOne
    }

    override fun getAdditionalInfoContentDescription(): String? {
        return additionalInfoContentDescription
    }

    override fun getAdditionalInfoExpanded(): String? {
        return additionalInfoExpanded
    }

    override fun getContentProviderName(): String? {
        return contentProviderName
    }

    override fun getRestrictionsText(): String? {
        return restrictionsText
    }

    /**
     * Does nothing with the flow controller or any other argument and returns false, whereas the
     * external link tile returns true after following its link.
     */
    override fun onSelection(fragment: DeferredAction, flowController: FlowController, endpointReferralType: EndpointReferralType?, tileType: GalleryRow.TileType, selectionViewHolder: GalleryRowAdapter.GalleryItemViewHolder, shouldExpand: Boolean): Boolean {
        return false
    }

    /**
     * The two var fields are written only by their setters; every val is fixed either at
     * declaration or in init.
     */
    private var playableProgram: PlayableProgram? = null
    private var xtvDownload: XtvDownload? = null
    private val channelData: String? = null
    private val channelDataContentDescription: String? = null
    private val contextualHeader: String? = null
    private val title: String
    private val subtitle: String? = null
    private val programTitle: CharSequence? = null
    private val creativeWork: CreativeWork? = null
    private val assetInfo: String? = null
    private val showRottenTomatoes: Boolean = false
    private val isAdult: Boolean = false
    private val isShowingRottenTomatoesCritic: Boolean = false
    private val isShowingRottenTomatoesFan: Boolean = false
    private val rottenTomatoesCriticIcon: Int = 0
    private val rottenTomatoesCriticScore: String? = null
    private val rottenTomatoesFanIcon: Int = 0
    private val rottenTomatoesFanScore: String? = null
    private val additionalInfo: String? = null
    private val additionalInfoLineOne: CharSequence? = null
    private val additionalInfoContentDescription: String? = null
    private val additionalInfoExpanded: String? = null
    private val contentProviderName: String? = null
    private val restrictionsText: String? = null
    private val progressDrawable: Drawable? = null
    private val percentComplete: Int = 0
    private val networkLogoLink: Void? = null
    private val networkLogoFallbackText: String
    private val assetId: String
    private val entityType: String? = null

    /**
     * This block must follow the declarations it assigns, because Kotlin runs initializers and
     * init blocks in source order and rejects assigning a property before its declaration. None of
     * these values depend on the constructor arguments.
     */
    init {
        this.title = ""
        this.assetId = ""
        this.networkLogoFallbackText = ""
    }
}
