/*
 * Renders one channel row of the guide: a number or brand symbol, a callsign that is swapped for
 * the network logo once it loads, and a tappable favorite star. onFinishInflate must find the
 * children before setData runs, and setData stores the channel and favorite flag that the
 * description and star helpers then read. Rows are reused: onRecycle clears the channel and zeroes
 * the measured size, and the next onMeasure then sizes the children from AbsoluteLayout params.
 * The layout getters require those params to be AbsoluteLayout.LayoutParams.
 */
package com.dalnenex.common.view.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.squareup.picasso.Callback;
import com.dalnenex.common.accessibility.Accessibility;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.model.program.LinearChannelExtensions;
import com.dalnenex.common.view.drawable.DividerDrawable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelView extends RelativeLayout implements Recyclable {

    protected final Logger LOG = LoggerFactory.getLogger(ChannelView.class);
    private final Handler handler = new Handler();

    private LinearChannel channel;
    private ImageView logoImage;
    private TextView channelNumber;
    private TextView callsignDisplay;

    private TextView favoriteIndicator;
    private FavoriteToggleListener favoriteToggleListener;
    private boolean isFavorite;

    /**
     * Kept in a field so the load-error callback can log the URL that was requested.
     */
    private String logoArtUrl;
    private int networkLogoHeight;
    private int networkLogoWidth;

    public ChannelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Source logo size read once from integer resources and passed to
        // LinearChannelExtensions.getLogoArtUrl for every channel bound to this view.
        networkLogoHeight = context.getResources().getInteger(R.integer.guide_channel_logo_src_height);
        networkLogoWidth = context.getResources().getInteger(R.integer.guide_channel_logo_src_width);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // setData, onRecycle and the helpers dereference these without checks, so the inflated
        // layout must contain all four ids.
        callsignDisplay = (TextView) findViewById(R.id.callsign);
        channelNumber = (TextView) findViewById(R.id.channel_number);
        logoImage = (ImageView) findViewById(R.id.logo);
        favoriteIndicator = (TextView) findViewById(R.id.favorite_indicator);
    }

    /**
     * The channel must be non-null, and the listener must be non-null by the time the star is
     * clicked.
     */
    public void setData(final LinearChannel channel, boolean isFavorite, final ArtImageLoader artImageLoader, FavoriteToggleListener favoriteToggleListener) {
        this.channel = channel;
        this.isFavorite = isFavorite;
        this.favoriteToggleListener = favoriteToggleListener;

        Drawable bg = this.getBackground();
        // The number text and divider colour are updated only for a DividerDrawable background.
        // TVE channels get the TV-go symbol on grey81, beta channels the beta symbol, and all
        // others their number; the last two use grid_axis.
        if(bg != null && bg instanceof DividerDrawable){
            if(channel.isTve()){
                channelNumber.setText(getContext().getString(R.string.symbol_brand_tvgo));
                ((DividerDrawable)bg).setBackgroundColor(getContext().getResources().getColor(R.color.grey81));
            }
            else if(channel.isBeta()){
                channelNumber.setText(getContext().getString(R.string.symbol_beta));
                ((DividerDrawable)bg).setBackgroundColor(getContext().getResources().getColor(R.color.grid_axis));
            }
            else{
                channelNumber.setText(channel.getNumber());
                ((DividerDrawable)bg).setBackgroundColor(getContext().getResources().getColor(R.color.grid_axis));
            }
        }

        // This must follow the field assignments above because setContentDescription reads channel
        // and isFavorite.
        setContentDescription();
        logoArtUrl = LinearChannelExtensions.getLogoArtUrl(channel, networkLogoWidth, networkLogoHeight);
        // The logo starts invisible with the callsign shown; only onSuccess swaps them, so on a
        // load error the callsign text remains.
        showCallsign();
        callsignDisplay.setText(channel.getCallSign());
        artImageLoader.loadUrlIntoImageView(logoArtUrl, logoImage, new Callback() {
            @Override
            public void onSuccess() {
                showLogo();
            }

            @Override
            public void onError() {
                LOG.warn("Error loading url: {}", logoArtUrl);
            }
        });
        showFavoriteIndicator();
        // The listener is read from the field at click time, so a later setData with a different
        // listener takes effect without a new click handler.
        favoriteIndicator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ChannelView.this.favoriteToggleListener.onFavoriteToggled(ChannelView.this);
            }
        });
    }

    /**
     * These getters cast the layout params and throw ClassCastException under any other parent
     * type; the bottom is y plus height, e.g. y=120 and height=60 give 180.
     */
    public int getLayoutTop() {
        return ((AbsoluteLayout.LayoutParams) getLayoutParams()).y;
    }

    public int getLayoutBottom() {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return lp.y + lp.height;
    }

    public int getLayoutWidth() {
        return ((AbsoluteLayout.LayoutParams) getLayoutParams()).width;
    }

    public int getLayoutHeight() {
        return ((AbsoluteLayout.LayoutParams) getLayoutParams()).height;
    }

    @Override
    public void onRecycle() {
        // The measured size is zeroed here so that the next onMeasure takes its recycle branch.
        channel = null;
        logoImage.setImageDrawable(null);
        logoArtUrl = null;
        callsignDisplay.setText("");
        setTranslationY(0);
        logoImage.clearAnimation();
        setMeasuredDimension(0, 0);
        // This assumes at least one child; forcing layout on it makes it lay out again with the
        // new data.
        getChildAt(0).forceLayout(); // mark children as needsLayout
    }

    public LinearChannel getChannel() {
        return channel;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A zero width after super.onMeasure, as left by onRecycle, makes every child measure
        // EXACTLY to the layout params. For example, width 300 and height 80 measure each child at
        // 300x80 and report 300x80.
        if (getMeasuredWidth() == 0) { // as in on recycle
            int measuredWidth = getLayoutWidth();
            int measuredHeight = getLayoutHeight();
            int childWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
            int childHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
            for (int i = 0; getChildCount() > i; i++) {
                View child = getChildAt(i);
                child.measure(childWidth, childHeight);
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            // This re-sets the size super.onMeasure already produced.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    private void showLogo() {
        logoImage.setVisibility(VISIBLE);
        callsignDisplay.setVisibility(GONE);
    }

    private void showCallsign() {
        // INVISIBLE keeps the logo's space reserved, while showLogo uses GONE so the callsign
        // takes no space.
        logoImage.setVisibility(INVISIBLE);
        callsignDisplay.setVisibility(VISIBLE);
    }

    /**
     * The description goes on the channel number, not on the row. For a favorite, the favorite
     * caption is appended after a "." separator.
     */
    private void setContentDescription() {
        StringBuilder builder;
        if (channel.isTve()) {
            builder = new StringBuilder(getContext()
                    .getString(R.string.access_tvgo_channel, channel.getCallSignForAccessibility()));
        } else if(channel.isBeta()) {
            builder = new StringBuilder(getContext()
                    .getString(R.string.access_beta_channel, channel.getCallSignForAccessibility()));
        } else {
            builder = new StringBuilder(getContext().getString(R.string.access_channel,
                    channel.getNumber(), channel.getCallSignForAccessibility()));
        }
        if (isFavorite) {
            builder.append(".");
            builder.append(getContext().getString(R.string.access_favorite_indicator_caption));
        }
        channelNumber.setContentDescription(builder.toString());
    }

    /**
     * This only flips this view's flag, announces the new state on the star and redraws it; it
     * neither calls the listener nor rebuilds the channel number's description.
     */
    public boolean toggleFavorite() {
        isFavorite = !isFavorite;
        if(isFavorite) {
            Accessibility.announce(favoriteIndicator, getResources().getString(R.string.access_favorite_channel_toggled_on));
        }
        else {
            Accessibility.announce(favoriteIndicator, getResources().getString(R.string.access_favorite_channel_toggled_off));
        }
        showFavoriteIndicator();
        return isFavorite;
    }

    /**
     * Favorites get a filled star in favorite_on for every channel type. Others get an outline
     * star, in favorite_off_tve for TVE and beta channels and favorite_off otherwise. Only
     * ordinary channels include the number in the description.
     */
    private void showFavoriteIndicator() {
        if(isFavorite) {
            favoriteIndicator.setText(getResources().getString(R.string.symbol_star_round_filled));
            favoriteIndicator.setTextColor(getResources().getColor(R.color.favorite_on));

            if(channel.isTve()) {
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_is_favorite_channel_tve, channel.getCallSignVoiceOverHint()));
            } else if(channel.isBeta()) {
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_is_favorite_channel_beta, channel.getCallSignVoiceOverHint()));
            } else {
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_is_favorite_channel, channel.getNumber(), channel.getCallSignVoiceOverHint()));
            }
        }
        else {
            favoriteIndicator.setText(getResources().getString(R.string.symbol_star_round_outline));
            if(channel.isTve()) {
                favoriteIndicator.setTextColor(getResources().getColor(R.color.favorite_off_tve));
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_not_favorite_channel_tve, channel.getCallSignVoiceOverHint()));
            } else if(channel.isBeta()) {
                favoriteIndicator.setTextColor(getResources().getColor(R.color.favorite_off_tve));
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_not_favorite_channel_beta, channel.getCallSignVoiceOverHint()));
            } else {
                favoriteIndicator.setTextColor(getResources().getColor(R.color.favorite_off));
                favoriteIndicator.setContentDescription(
                    getResources().getString(R.string.access_not_favorite_channel,channel.getNumber(), channel.getCallSignVoiceOverHint()));
            }
        }
    }

    /**
     * Receives the row itself so the handler can read getChannel and call toggleFavorite.
     */
    public interface FavoriteToggleListener {
        void onFavoriteToggled(ChannelView channelView);
    }
}
