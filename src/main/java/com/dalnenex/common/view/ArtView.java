/*
 * Builds a framed tile by inflating a layout into itself, then keeps the image and title views for
 * later updates. Every constructor funnels into setup, which reads optional XML attributes for a
 * placeholder drawable or color and for scrim visibility. The placeholder is remembered so that
 * resetToPlaceholderState and setPlaceholder can put it back into the image view, while the title
 * setters act directly on the inflated text view.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A tile element for use in displaying a single movie, show, or other content.  It consists
 * of an image in the background and a title optionally overlaid.
 */
public class ArtView extends FrameLayout {
    Logger LOG = LoggerFactory.getLogger(ArtView.class);

    protected ImageView coverArtImage;
    protected TextView coverArtTitle;

    private Drawable placeholder;


    public ArtView(Context context) {
        super(context);

        setup(null);
    }

    public ArtView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup(attrs);
    }

    public ArtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup(attrs);
    }


    /**
     * Runs from the constructors, so a subclass override of getInfoViewLayoutId executes before
     * that subclass's own field initializers and must not depend on them. With no attributes, as
     * from the one-argument constructor, the placeholder stays null.
     */
    protected void setup(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout and returns the root itself, so
        // tileView is this ArtView and the focus change below applies to it.
        ViewGroup tileView = (ViewGroup) inflate(getContext(), getInfoViewLayoutId(), this);
        coverArtImage = (ImageView) tileView.findViewById(R.id.image_view);
        coverArtTitle = (TextView)tileView.findViewById(com.comcast.helio.R.id.title);



        tileView.setFocusable(false);

        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.dalnenex.cloudtvr.R.styleable.ArtView);

            placeholder = a.getDrawable(0);
            // Index 0 is read twice: first as a drawable, and only if that yields nothing as a
            // color, falling back to grey81.
            if ( placeholder == null ) {
                int defaultColor = getResources().getColor(R.color.grey81);
                int color = a.getColor(0, defaultColor);
                placeholder = new ColorDrawable(color);
            }

            // The scrim is shown unless the attribute is present and false.
            boolean showScrim = a.getBoolean(1, true);

            if ( showScrim ) {
                tileView.findViewById(R.id.scrim).setVisibility(View.VISIBLE);
            } else {
                tileView.findViewById(R.id.scrim).setVisibility(View.GONE);
            }

            // Recycled only after both indices are read, since the typed array cannot be used
            // afterwards.
            a.recycle();

            // Force the drawable to be shown at full opacity
            placeholder.setAlpha(255);
            coverArtImage.setImageDrawable(placeholder);

        }
    }


    public enum Gravity
    {
        /**
         * Each constant carries an index equal to its declaration position, for example SOUTHEAST
         * holds 7.
         */
        CENTER(0),
        NORTH(1),
        SOUTH(2),
        EAST(3),
        WEST(4),
        NORTHEAST(5),
        NORTHWEST(6),
        SOUTHEAST(7),
        SOUTHWEST(8);

        final int index;

        Gravity(int gravityIndex) {
            this.index = gravityIndex;
        }
    }


    public Drawable getPlaceholder() {
        return placeholder;
    }


    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        coverArtImage.setImageDrawable(placeholder);
    }

    /**
     * Resets the tile view to the default state, including setting the background art to
     * the placeholder.
     *
     */
    public void resetToPlaceholderState(String title) {
        setTitle(title);
        coverArtImage.setImageDrawable(placeholder);

        showTitle(true);
    }

    public void setTitle(CharSequence title) {
        coverArtTitle.setText(title);
    }

    /**
     * Converts whatever CharSequence was set to a plain String, dropping any styling spans.
     */
    public String getTitle() {
        return coverArtTitle.getText().toString();
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space in the layout.
     */
    public void showTitle(boolean show) {
        coverArtTitle.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitleTag(String tag) {
        coverArtTitle.setTag(tag);
    }

    public ImageView getCoverArtImage() {
        return coverArtImage;
    }


    /**
     * Set the cover art image
     *
     * @param coverArtResId resource id of cover art
     */
    public void setCoverArtImage(int coverArtResId) {
        coverArtImage.setImageResource(coverArtResId);
    }

    protected int getInfoViewLayoutId() {
        return R.layout.tile_info_view;
    }
}
