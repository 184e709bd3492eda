/*
 * Shows a detail section: an optional header, up to two text lines with accessibility
 * descriptions, a network logo and a rating row. init inflates the detail_box layout into this
 * LinearLayout and caches its child views, which the setters then show or hide. setDetail decides
 * whether the whole box is visible, delegates text to setDetailText and fills the logo from either
 * a content provider or a linear channel. loadReview separately shows the rating row only for
 * movies, series and episodes.
 */
package com.dalnenex.common.view.entity;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.HalReview;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.NetworkLogoArtView;

public class DetailBox extends LinearLayout {
    private TextView header;
    private TextView line1;
    private TextView line2;
    private NetworkLogoArtView networkLogoView;
    /**
     * Rating row; loadReview hides it before deciding, so it is visible only after a valid review
     * for a supported work type.
     */
    private RelativeLayout csmReviewsContainer;
    private TextView csmReviewText;

    public DetailBox(Context context) {
        super(context);
        init(null);
    }

    public DetailBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DetailBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Views are looked up after inflating into this view, so each id must exist in detail_box; a
     * missing id leaves its field null, and only setHeader checks for that.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.detail_box, this);

        header = (TextView)this.findViewById(R.id.detail_header);
        line1 = (TextView)this.findViewById(R.id.detail_line_1);
        line2 = (TextView)this.findViewById(R.id.detail_line_2);
        networkLogoView = (NetworkLogoArtView)this.findViewById(R.id.network_logo);
        csmReviewsContainer = (RelativeLayout) this.findViewById(R.id.csm_reviews_container);
        csmReviewText = (TextView) this.findViewById(R.id.csm_rating);

    }

    /**
     * Each line is hidden when its text is null or empty, so a later call with fewer lines hides
     * lines shown earlier; the header follows the same rule through setHeader.
     */
    public void setDetailText(String headerText, String detailOneText, String detailOneDescription, String detailTwoText, String detailTwoDescription) {
        setHeader(headerText);
        
        if (TextUtils.isEmpty(detailOneText)) {
            line1.setVisibility(GONE);
        } else {
            line1.setText(detailOneText);
            line1.setVisibility(VISIBLE);

            // A description is only set when one is given; otherwise a description from an earlier
            // call is cleared.
            if (!TextUtils.isEmpty(detailOneDescription)) {
                line1.setContentDescription(detailOneDescription);
            } else {
                line1.setContentDescription(null);
            }
        }
        
        if (TextUtils.isEmpty(detailTwoText)) {
            line2.setVisibility(GONE);
        } else {
            line2.setText(detailTwoText);
            line2.setVisibility(VISIBLE);
            // Unlike line one, a missing description leaves line two's earlier content description
            // in place, because it is only overwritten here.
            if (!TextUtils.isEmpty(detailTwoDescription)) {
                line2.setContentDescription(detailTwoDescription);
            }
        }
    }

    /**
     * Hides the whole box and returns false only when both lines are empty and there is no content
     * provider; a null header with lineOneText "HD" and no provider still shows the box with one
     * line and no logo.
     */
    public boolean setDetail(String headerText, String lineOneText, String lineOneDescription, String lineTwoText, String lineTwoDescription, DefaultContentProvider contentProvider, ArtImageLoader artImageLoader) {
        if (TextUtils.isEmpty(lineOneText) && TextUtils.isEmpty(lineTwoText) && contentProvider == null) {
            this.setVisibility(GONE);
            return false;
        } else {
            this.setVisibility(VISIBLE);
        }
        
        setDetailText(headerText, lineOneText, lineOneDescription, lineTwoText, lineTwoDescription);
        
        if (contentProvider != null) {
            // artImageLoader is used only in this branch, and the logo is requested at the size
            // given by the network_logo_art_src_width and height integer resources.
            networkLogoView.setVisibility(VISIBLE);
            artImageLoader.loadLogoFromUriTemplate(
                    contentProvider.getLogoArtUrlTemplate(),
                    getResources().getInteger(R.integer.network_logo_art_src_width),
                    getResources().getInteger(R.integer.network_logo_art_src_height),
                    networkLogoView);
            networkLogoView.setTitle(contentProvider.getName());
        } else {
            networkLogoView.setVisibility(GONE);
        }
        
        return true;
    }
    
    /**
     * Same visibility rule and return value as the content provider overload, but the logo comes
     * from the channel, whose call sign becomes the title and whose accessible call sign becomes
     * the content description.
     */
    public boolean setDetail(String headerText, String lineOneText, String lineOneDescription, String lineTwoText, String lineTwoDescription, LinearChannel channel, ArtImageLoader artImageLoader) {
        if (TextUtils.isEmpty(lineOneText) && TextUtils.isEmpty(lineTwoText) && channel == null) {
            this.setVisibility(GONE);
            return false;
        } else {
            this.setVisibility(VISIBLE);
        }

        setDetailText(headerText, lineOneText, lineOneDescription, lineTwoText, lineTwoDescription);
        
        if (channel != null) {
            networkLogoView.setVisibility(VISIBLE);
            networkLogoView.setTitle(channel.getCallSign());
            networkLogoView.setContentDescription(channel.getCallSignForAccessibility());
            artImageLoader.loadLogoFromChannel(channel, networkLogoView);
        } else {
            networkLogoView.setVisibility(GONE);
        }
        
        return true;
    }

    public void loadReview(CreativeWork work) {
        // Hiding first keeps an earlier review from lingering; a null work or any other work type
        // leaves the row hidden.
        csmReviewsContainer.setVisibility(View.GONE);

        if(work != null) {
            switch (work.getCreativeWorkType()) {
                case MOVIE:
                case TV_SERIES:
                case TV_EPISODE:
                    presentReview(work.getCsmReview());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null review leaves the row hidden as loadReview left it. The display value and its
     * accessible form must both be valid, so the text and its description are always set together.
     */
    private void presentReview(HalReview review) {
        if(review != null) {
            String stringCsmReview = review.getCsmValue();
            String accessibleCsmString = review.getCsmAccessibleValue();

            if (!review.isCsmValueValid() || !review.isCsmAccessibleValueValid()) {
                csmReviewsContainer.setVisibility(View.GONE);
            } else {
                csmReviewsContainer.setVisibility(View.VISIBLE);
                csmReviewText.setText(stringCsmReview);
                csmReviewsContainer.setContentDescription(accessibleCsmString);
            }
        }
    }

    private void setHeader(String headerText) {
        // When the layout has no detail_header view, header text is ignored.
        if (header == null) {
            return;
        }
        
        if (TextUtils.isEmpty(headerText)) {
            header.setVisibility(GONE);
        } else {
            header.setVisibility(VISIBLE);
            header.setText(headerText);
        }
    }
}
