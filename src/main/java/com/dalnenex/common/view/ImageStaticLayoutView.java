package com.dalnenex.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An extension of {@link android.widget.ImageView} that does not invoke its layout
 * when the image is set. The image set methods of ImageView call {@link android.view.View#requestLayout()}, which in turn
 * invalidates the parents of a View, causing the entire tree hierarchy to measure/layout even if nothing has changed.
 * For statically placed UI components this relayout is unnecessary, so layout requests are suppressed while the
 * image is being set.
 *
 */
public class ImageStaticLayoutView extends AppCompatImageView {
    private static final Logger LOG = LoggerFactory.getLogger(ImageStaticLayoutView.class);
    /**
     * False only while a super image setter runs. Layout requests made during that call are
     * dropped.
     */
    private boolean makeRequest = true;

    //CHECKSTYLE:OFF

    public ImageStaticLayoutView(Context context) {
        super(context);
    }

    public ImageStaticLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageStaticLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //CHECKSTYLE:ON

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Because the layout request is dropped, the view keeps its current size even if the new
        // bitmap's dimensions differ. Suits fixed-size placements only.
        makeRequest = false;
        super.setImageBitmap(bm);
        makeRequest = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        makeRequest = false;
        super.setImageDrawable(drawable);
        makeRequest = true;
    }

    @Override
    public void requestLayout() {
        // Requests from any other source still pass through unchanged.
        if (makeRequest) {
            super.requestLayout();
        }
    }
}
