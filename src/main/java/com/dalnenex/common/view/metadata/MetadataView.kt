/*
 * Receives the display values for a metadata screen: text and accessibility descriptions, a
 * notification icon, visibility, reviews and expanded state. A presenter such as
 * DefaultMetadataPresenter holds an implementation and pushes each value through these setters.
 */
package com.dalnenex.common.view.metadata

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

/**
 * The interface for setting the metadata view for each
 * of the specified view
 */
interface MetadataView {
    fun setPosterText(title: String)
    fun setTitleText(titleText: String)
    /**
     * The title and subtitle each have a separate description setter, so the spoken text can
     * differ from the shown text.
     */
    fun setTitleContentDescription(titleText: String)
    fun setSubTitleText(subTitleText: String)
    fun setSubTitleContentDescription(subTitleText: String)
    fun setAssetInfoText(assetInfoText: CharSequence?)
    fun setAssetInfoContentDescription(contentDescription: String?)
    fun setContextualHeaderText(contextualHeaderText: String?)
    fun setConditionalNotificationDrawableId(conditionalNotificationDrawableId: Int)
    fun setConditionalNotificationText(conditionalNotificationText: CharSequence?)
    fun setConditionalNotificationContentDescription(contentDescription: CharSequence?)
    fun setBoxesVisibility(visibility: Int)
    fun setBodyText(bodyText: CharSequence?)
    fun setBodyContentDescription(bodyText: CharSequence?)
    fun setBodyDetailText(bodyDetailText: String?)
    fun setReviews(creativeWork: CreativeWork)
    fun setExpanded(expanded: Boolean)
    /**
     * Expansion is handled by one setter and two queries, so callers can check isExpandable before
     * calling setExpanded.
     */
    fun isExpanded(): Boolean
    fun isExpandable(): Boolean
}
