/*
 * ArtView variant that binds only the cover art image. setup inflates the no-info tile layout and
 * keeps just the image view. Every title setter does nothing, and getTitle returns null.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import ca.shaw.freerangetv.R;

/**
 * @deprecated Kept for its existing uses.
 *
 * This ArtView shows only the cover art image, without a title.
 */
@Deprecated
public class NoTextArtView extends ArtView {
    public NoTextArtView(Context context) {
        super(context);
    }

    public NoTextArtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTextArtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the inherited setup without calling it, and ignores attrs.
     */
    @Override
    protected void setup(AttributeSet attrs) {
        //Inflate our view
        ViewGroup layout = (ViewGroup) inflate(getContext(), getInfoViewLayoutId(), this);
        //Fetch views
        coverArtImage = (ImageView) layout.findViewById(R.id.image_view);
    }

    @Override
    public int getInfoViewLayoutId() {
        return R.layout.tile_no_info_view;
    }

    /**
     * Callers that read the title must accept null from this view.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
    }

    @Override
    public void setTitleTag(String tag) {
    }

    @Override
    public void showTitle(boolean shouldDisplay) {
    }
}
