package com.dalnenex.common.view.metadata

/**
 * The default implementation of the metadata presenter. (Abstract and requires the
 * view to be set)
 */
abstract class DefaultMetadataPresenter(
    open var view: MetadataView? = null
) : MetadataPresenter {

    /**
     * The present function that is called to populate details of the metadata view
     */
    override fun present() {
        // Fills every section in this fixed order on each call. view starts as null, so these
        // steps may run before a view is set.
        presentPosterArt()
        presentContextualHeader()
        presentTitle()
        presentSubtitle()
        presentConditionalNotification()
        presentAssetInfoText()
        presentBodyDetailText()
        presentBodyText()
        presentActions()
        presentDetails()
        presentReviews()
    }
}
