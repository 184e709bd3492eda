/*
 * Declares what a gallery row tile needs from the item behind it: display text and content
 * descriptions, art URLs for a requested width and height, rating scores and icons, progress, and
 * restriction flags. The playable program and the download have setters, so they can be attached
 * after the item is built; the other values are read-only here. onSelection is the one method that
 * acts. It takes the selection's context and returns whether the selection was handled.
 */
package com.dalnenex.cloudtvr.model;

import android.graphics.drawable.Drawable;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.saved.EndpointReferralType;
import com.dalnenex.cloudtvr.view.saved.GalleryRowAdapter;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.common.view.FlowController;

/**
 * One tile of a gallery row: what it shows (art, titles, info lines, ratings, progress) and what
 * selecting it does.
 */
public interface GalleryItemViewModel {
    String getEntityType();

    String getNetworkLogoContentDescription();

    String getNetworkLogoFallbackText();

    /**
     * Its declared type is Void, so an implementation can only return null.
     */
    Void getNetworkLogoLink();

    String getTileRenderStyle();

    LinearChannel getChannel();

    /**
     * Both art methods take the size the caller will draw at; how that size shapes the URL is left
     * to the implementation.
     */
    String getPosterArtUrl(int width, int height);

    String getFallbackArtUrl(int width, int height);

    String getAssetId();

    PlayableProgram getPlayableProgram();

    void setPlayableProgram(PlayableProgram playableProgram);

    XtvDownload getXtvDownload();

    void setXtvDownload(XtvDownload xtvDownload);

    String getChannelData();

    String getChannelDataContentDescription();

    String getContextualHeader();

    String getTitle();

    String getSubtitle();

    CharSequence getProgramTitle();

    CreativeWork getCreativeWork();

    Drawable getProgressDrawable();

    int getPercentComplete();

    String getAssetInfo();

    boolean getShowRottenTomatoes();

    boolean isAdult();

    boolean shouldShowRestricted();

    boolean isShowingRottenTomatoesCritic();

    boolean isShowingRottenTomatoesFan();

    int getRottenTomatoesCriticIcon();

    String getRottenTomatoesCriticScore();

    int getRottenTomatoesFanIcon();

    String getRottenTomatoesFanScore();

    String getAdditionalInfo();

    CharSequence getAdditionalInfoLineOne();

    String getAdditionalInfoContentDescription();

    String getAdditionalInfoExpanded();

    String getContentProviderName();

    String getRestrictionsText();

    /**
     * Returns whether the selection was handled.
     */
    boolean onSelection(DeferredAction fragment, FlowController flowController, EndpointReferralType endpointReferralType,
                        GalleryRow.TileType tileType, GalleryRowAdapter.GalleryItemViewHolder selectionViewHolder, boolean shouldExpand);
}
