/*
 * Binds a program's metadata into an Android layout that can show it in an expanded or a collapsed
 * form. init looks up every view once from the root, and any of them may be absent, so each setter
 * skips views that are null. The expanded flag decides which view gets each value. In expanded
 * mode the setters also hide the collapsed copy of that value. Text views are shown for non-blank
 * text and set to GONE otherwise. Poster art, the detail box and the reviews box are handed off to
 * the ArtImageLoader, DetailBox and ReviewsBox.
 */
package com.dalnenex.common.view.metadata;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.entity.DetailBox;
import com.dalnenex.common.view.entity.ReviewsBox;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Layout-backed MetadataView; the same root holds both the expanded and the collapsed versions of
 * the title, subtitle, info and notification views.
 */
public class DefaultMetadataView implements MetadataView {
    protected ArtImageLoader imageLoader;

    private ViewGroup expandedContainer;
    private ArtView assetImageView;
    private TextView assetInfoTextView;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private TextView conditionalNotificationTextView;
    private TextView bodyDetailTextView;
    private TextView bodyTextView;
    private TextView collapsedInfoTextView;
    private TextView collapsedTitleTextView;
    private TextView collapsedSubtitleTextView;
    private TextView collapsedNotificationTextView;
    private ReviewsBox reviewsBox;
    private DetailBox detailBox;
    private TextView contextualHeader;
    protected ActionViewContainer actionViewContainer;

    private View boxesRule;
    private View boxesContainer;

    /**
     * Routing flag read by each paired setter; changing it does not move values already written to
     * views.
     */
    private boolean expanded;

    public DefaultMetadataView(View root, ArtImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        init(root);
    }

    /**
     * Runs from the constructor, so an override runs before any subclass field initializers. Any
     * id missing from the layout leaves its field null, which every setter tolerates.
     */
    protected void init(View root) {
        expandedContainer = (ViewGroup)root.findViewById(R.id.expanded_container);
        assetImageView = (ArtView) root.findViewById(R.id.entity_poster_art);
        titleTextView = (TextView) root.findViewById(R.id.entity_title);
        subtitleTextView = (TextView) root.findViewById(R.id.entity_subtitle);
        assetInfoTextView = (TextView) root.findViewById(R.id.entity_asset_info);
        conditionalNotificationTextView = (TextView) root.findViewById(R.id.entity_conditional_notification);
        bodyDetailTextView = (TextView) root.findViewById(R.id.entity_body_details);
        bodyTextView = (TextView) root.findViewById(R.id.entity_body);
        boxesRule = root.findViewById(R.id.entity_box_rule);
        boxesContainer = root.findViewById(R.id.entity_box_container);
        detailBox = (DetailBox) root.findViewById(R.id.entity_detail_box);
        reviewsBox = (ReviewsBox)root.findViewById(R.id.entity_reviews_box);
        collapsedTitleTextView = (TextView) root.findViewById(R.id.collapsed_entity_title);
        collapsedSubtitleTextView = (TextView) root.findViewById(R.id.collapsed_entity_subtitle);
        collapsedInfoTextView = (TextView) root.findViewById(R.id.collapsed_metadata);
        collapsedNotificationTextView = (TextView) root.findViewById(R.id.collapsed_notification_text);
        contextualHeader = (TextView) root.findViewById(R.id.entity_contextual_header);
        actionViewContainer = (ActionViewContainer) root.findViewById(R.id.entity_action_container);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Switching to expanded hides all four collapsed views. Switching back hides and copies
        // nothing, so the setters must be called again to fill the collapsed views.
        this.expanded = expanded;
        if (expanded) {
            populateTextView(null, collapsedTitleTextView);
            populateTextView(null, collapsedSubtitleTextView);
            populateTextView(null, collapsedInfoTextView);
            populateTextView(null, collapsedNotificationTextView);
        }
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean isExpandable() {
        // True only when the layout contains expanded_container; the expanded flag is not
        // consulted.
        return expandedContainer != null;
    }

    @Override
    public void setTitleText(String title) {
        // Expanded mode writes the full title view and hides the collapsed one. Collapsed mode
        // writes only the collapsed view and leaves the full view as it was.
        if (isExpanded()) {
            populateTextView(title, titleTextView);
            populateTextView(null, collapsedTitleTextView);
        } else {
            populateTextView(title, collapsedTitleTextView);
        }

    }

    @Override
    public void setTitleContentDescription(String title) {
        if (isExpanded()) {
            populateContentDescription(title, titleTextView);
            populateContentDescription(null, collapsedTitleTextView);
        } else {
            populateContentDescription(title, collapsedTitleTextView);
        }
    }

    @Override
    public void setSubTitleText(String subtitle) {
        // The full subtitle view is filled before the mode check, so in collapsed mode both the
        // full and the collapsed subtitle views get the text.
        populateTextView(subtitle, subtitleTextView);
        if (isExpanded()) {
            populateTextView(subtitle, subtitleTextView);
            populateTextView(null, collapsedSubtitleTextView);
        } else {
            populateTextView(subtitle, collapsedSubtitleTextView);
        }
    }

    @Override
    public void setSubTitleContentDescription(String subtitle) {
        if (isExpanded()) {
            populateContentDescription(subtitle, subtitleTextView);
            populateContentDescription(null, collapsedSubtitleTextView);
        } else {
            populateContentDescription(subtitle, collapsedSubtitleTextView);
        }
    }

    @Override
    public void setAssetInfoText(CharSequence assetInfo) {
        if(isExpanded()) {
            populateTextView(assetInfo, assetInfoTextView);
            populateTextView(null, collapsedInfoTextView);
        } else {
            populateTextView(assetInfo, collapsedInfoTextView);
        }
    }

    @Override
    public void setAssetInfoContentDescription(String assetInfo) {
        // Unlike setAssetInfoText, this leaves the other mode's description as it is.
        if(isExpanded()) {
            populateContentDescription(assetInfo, assetInfoTextView);
        } else {
            populateContentDescription(assetInfo, collapsedInfoTextView);
        }
    }

    @Override
    public void setConditionalNotificationText(CharSequence notificationText) {
        if(isExpanded()) {
            populateTextView(notificationText, conditionalNotificationTextView);
            populateTextView(null, collapsedNotificationTextView);
        } else {
            populateTextView(notificationText, collapsedNotificationTextView);
        }
    }

    @Override
    public void setConditionalNotificationContentDescription(CharSequence notificationText) {
        if(isExpanded()) {
            populateContentDescription(notificationText, conditionalNotificationTextView);
        } else {
            populateContentDescription(notificationText, collapsedNotificationTextView);
        }
    }

    @Override
    public void setConditionalNotificationDrawableId(int resourceId) {
        // The resource id goes on the left of whichever notification view the mode selects; 0
        // clears it.
        if(isExpanded()) {
            attachImageToTextView(resourceId, conditionalNotificationTextView);
        } else {
            attachImageToTextView(resourceId, collapsedNotificationTextView);
        }
    }


    @Override
    public void setBodyDetailText(String bodyDetail) {
        // Body detail and body views exist only once, so these setters ignore the expanded flag.
        populateTextView(bodyDetail, bodyDetailTextView);
    }

    @Override
    public void setBodyText(CharSequence body) {
        populateTextView(body, bodyTextView);
    }

    @Override
    public void setBodyContentDescription(CharSequence body) {
        populateContentDescription(body, bodyTextView);
    }

    public void setPosterArt(CreativeWork creativeWork, int width, int height,
                             DefaultContentProvider defaultContentProvider){
         // Size is passed through unchanged to the loader; nothing happens without both a poster
         // view and a loader.
         populateImageView(creativeWork, width, height, assetImageView, defaultContentProvider);
    }

    @Override
    public void setPosterText(String programTitle) {
        if (assetImageView != null) {
            assetImageView.setTitle(programTitle);
        }
    }

    /**
     * Visibility follows the text. For example, "  " or "" gives GONE and keeps the old text
     * underneath, while "Movie" gives VISIBLE with that text.
     */
    private void populateTextView(CharSequence value, TextView textView) {
        if (textView != null ) {
            if(value != null && StringUtils.isNotBlank(value)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(value);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null leaves the description untouched, blank text clears it to an empty string, and other
     * text is set as given. Visibility is never changed here.
     */
    private void populateContentDescription(CharSequence value, TextView textView) {
        if (textView != null ) {
            if(value != null) {
                if(StringUtils.isNotBlank(value)) {
                    textView.setContentDescription(value);
                } else {
                    textView.setContentDescription("");
                }
            }
        }
    }
    /**
     * Sets only the left compound drawable and clears the top, right and bottom ones. It is static
     * so other views can reuse it.
     */
    public static void attachImageToTextView(int resourceID, TextView textViewToAttach) {
        if(textViewToAttach != null) {
            textViewToAttach.setCompoundDrawablesWithIntrinsicBounds(resourceID,0,0,0);
        }
    }

    public void populateImageView(CreativeWork elementWithImageMetadata,
                                  int width,
                                  int height,
                                  ArtView realImageView,
                                  DefaultContentProvider defaultContentProvider) {
        // Loading needs both an image view and a loader, because the loader may be null when it
        // comes from the constructor.
        if (realImageView != null && imageLoader != null) {
            imageLoader.loadArtFromCreativeWork(elementWithImageMetadata,
                    width,
                    height,
                    realImageView,
                    defaultContentProvider);
        }
    }

    @Override
    public void setContextualHeaderText(String programTitle) {
        populateTextView(programTitle, contextualHeader);
    }

    /**
     * Hands the whole list to the container, which builds the action views. With no container in
     * the layout the list is dropped.
     */
    public void populateActionViews(List<ActionViewInfo> actionViewInfos) {
        if (actionViewContainer != null) {
            actionViewContainer.setActionViewInfoList(actionViewInfos);
        }
    }

    public void setDetailsWithContentProvider(String llfService,
                                              String boxHeader,
                                              String contentProvider,
                                              String contentProviderLogoUrl,
                                              String contentProviderAttribution,
                                              DefaultContentProvider defaultContentProvider) {
        if (detailBox != null) {
            // The header comes from a string resource. setDetail reports whether the box has
            // anything to show.
            boolean showDetailsBox = detailBox.setDetail(detailBox.getContext().getResources().getString(R.string.default_asset_detail_header1), contentProvider, contentProviderAttribution, llfService, boxHeader, defaultContentProvider, imageLoader);
            // The boxes are only ever hidden here, never made visible. If setDetail returns true,
            // the earlier visibility stays.
            if (boxesRule != null && boxesContainer != null && !showDetailsBox) {
                boxesRule.setVisibility(View.GONE);
                boxesContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setDetailsWithChannel(String llfService,
                                              String boxHeader,
                                              String contentProvider,
                                              String contentProviderLogoUrl,
                                              String contentProviderAttribution,
                                              LinearChannel linearChannel) {
        if (detailBox != null) {
            // Same flow as the content-provider variant, but the channel goes to the other
            // setDetail overload.
            boolean showDetailsBox = detailBox.setDetail(detailBox.getContext().getResources().getString(R.string.default_asset_detail_header1), contentProvider, contentProviderAttribution, llfService, boxHeader, linearChannel, imageLoader);
            if (boxesRule != null && boxesContainer != null && !showDetailsBox) {
                boxesRule.setVisibility(View.GONE);
                boxesContainer.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setReviews(CreativeWork reviewedAsset) {
        // A null asset changes nothing. Otherwise the reviews box is made visible before the
        // review loads, and the detail box is handed the same asset.
        if (reviewedAsset != null) {
            if (reviewsBox != null) {
                reviewsBox.setVisibility(View.VISIBLE);
                reviewsBox.loadReview(reviewedAsset.getCreativeWorkType(), reviewedAsset.getRottenTomatoesReview());
            }
            if (detailBox != null) {
                detailBox.loadReview(reviewedAsset);
            }
        }
    }

    @Override
	public void setBoxesVisibility(int visibility) {
		// Container and rule take the same visibility value; each is skipped on its own if
		// missing.
		if (boxesContainer != null) {
			boxesContainer.setVisibility(visibility);
		}
		if (boxesRule != null) {
			boxesRule.setVisibility(visibility);
		}
	}

}
