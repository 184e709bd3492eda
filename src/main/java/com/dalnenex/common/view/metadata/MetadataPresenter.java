/*
 * Declares a presenter contract: a present() entry point beside one method for each metadata
 * section, from poster art and title through details, reviews and actions.
 */
package com.dalnenex.common.view.metadata;

public interface MetadataPresenter {
    void present();
    void presentPosterArt();
    void presentTitle();
    void presentSubtitle();
    void presentContextualHeader();
    void presentConditionalNotification();
	void presentAssetInfoText();
	void presentBodyDetailText();
	void presentBodyText();
	void presentDetails();
    void presentReviews();
    void presentActions();
}
