/*
 * Adapts one external link inside a browse collection to the gallery tile model, so a link can sit
 * in a gallery row beside program tiles. Poster art comes from the link's own image and fallback
 * art from the parent collection's fallback template, and both are sized by the parent's child
 * tile render style. Title, asset id and the adult flag are copied once at construction from the
 * link and its collection. Most other getters return fields fixed at null, false or zero.
 * Selecting the tile hands the link's launch value to the flow controller.
 */
package com.dalnenex.cloudtvr.view.vod

import android.graphics.drawable.Drawable

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection
import com.comcast.cim.halrepository.xtvapi.vod.BrowseExternalLink
import com.dalnenex.cloudtvr.model.GalleryItemViewModel
import com.dalnenex.cloudtvr.model.downloads.XtvDownload
import com.dalnenex.cloudtvr.view.DeferredAction
import com.dalnenex.cloudtvr.view.saved.EndpointReferralType
import com.dalnenex.cloudtvr.view.saved.GalleryRowAdapter
import com.dalnenex.cloudtvr.view.widget.GalleryRow
import com.dalnenex.common.utils.formatImageUrl
import com.dalnenex.common.view.FlowController

/**
 * UI model for external links.
 */
class BrowseExternalLinkGalleryViewModel(val parentBrowseCollection: BrowseCollection, val browseExternalLink: BrowseExternalLink) : GalleryItemViewModel {

    override fun getEntityType(): String? {
        return entityType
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

    override fun getChannel(): LinearChannel? {
        return null
    }

    /**
     * Gets dimensions from the interface helper, adjusted to the parent collection's child tile
     * render style, then fills the link's own image template using the first entry as width and
     * the second as height; the requested width and height serve only as inputs to that helper.
     */
    override fun getPosterArtUrl(width: Int, height: Int): String? {
        val imageDimens = getMyriadImageDimens(width, height, parentBrowseCollection.childTileRenderStyle)
        return formatImageUrl(browseExternalLink.image, imageDimens[0], imageDimens[1])
    }

    /**
     * Sizes the art the same way as the poster, but takes the template from the parent collection,
     * so every link in one collection shares this fallback artwork.
     */
    override fun getFallbackArtUrl(width: Int, height: Int): String? {
        val imageDimens = getMyriadImageDimens(width, height, parentBrowseCollection.childTileRenderStyle)
        return formatImageUrl(parentBrowseCollection.programFallbackImageLinkUriTemplate, imageDimens[0], imageDimens[1])
    }

    override fun getAssetId(): String {
        return assetId
    }

    override fun getPlayableProgram(): PlayableProgram? {
        return playableProgram
    }

    /**
     * The value set here is what getPlayableProgram returns; nothing else in this class reads or
     * writes it.
     */
    override fun setPlayableProgram(playableProgram: PlayableProgram?) {
        this.playableProgram = playableProgram
    }

    override fun getXtvDownload(): XtvDownload? {
        return xtvDownload
    }

    override fun setXtvDownload(xtvDownload: XtvDownload?) {

    }

    override fun getChannelData(): String? {
        return channelData
    }

    override fun getChannelDataContentDescription(): String? {
        return channelDataContentDescription
    }

    override fun getContextualHeader(): String? {
        return contextualHeader
    }

    override fun getTitle(): String? {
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
     * The flag comes from the parent collection rather than from the link and is captured once in
     * init, so a later change on the collection is not reflected here.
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
     * Uses only the flow controller and ignores every other argument: it routes the link's launch
     * value to followExternalLink and then returns true. Anything thrown by that call propagates
     * to the caller.
     */
    override fun onSelection(fragment: DeferredAction, flowController: FlowController, endpointReferralType: EndpointReferralType?, tileType: GalleryRow.TileType, selectionViewHolder: GalleryRowAdapter.GalleryItemViewHolder, shouldExpand: Boolean): Boolean {
        flowController.followExternalLink(browseExternalLink.launch)
        return true
    }

    override fun getNetworkLogoContentDescription(): String? {
        return null
    }

    /**
     * playableProgram and xtvDownload are the only var fields; every val below is fixed either at
     * declaration or in init.
     */
    private var playableProgram: PlayableProgram? = null
    private var xtvDownload: XtvDownload? = null
    private val channelData: String? = null
    private val channelDataContentDescription: String? = null
    private val contextualHeader: String? = null
    private val programTitle: CharSequence? = null
    private val creativeWork: CreativeWork? = null
    private val assetInfo: String? = null
    private val showRottenTomatoes: Boolean = false
    /**
     * Has no initializer; init assigns it from the parent collection.
     */
    private val isAdult: Boolean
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
    private val title: String?
    private val subtitle: String? = null
    private val assetId: String
    private val entityType: String? = null

    /**
     * This block must stay after the property declarations it assigns, because Kotlin runs
     * initializers and init blocks in source order and rejects assigning a property before its
     * declaration.
     */
    init {
        // Throws NullPointerException at construction if the link has no self link, so only links
        // that carry one can become tiles.
        this.assetId = browseExternalLink.selfLink!!
        // The title may be null, which matches the nullable return type of getTitle.
        this.title = browseExternalLink.title
        this.isAdult = parentBrowseCollection.isAdult
        this.networkLogoFallbackText = ""
    }
}
