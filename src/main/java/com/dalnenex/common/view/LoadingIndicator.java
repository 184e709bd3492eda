/*
 * Wraps a LoadingDots animation and an optional caption in a centred vertical layout. init
 * inflates the children and reads an optional text attribute into the caption. Later calls to
 * start, stop and setVisibility are forwarded to the dots, so they animate only while this
 * indicator is shown.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

public class LoadingIndicator extends LinearLayout
{
    private LoadingDots loadingDots;
    private TextView loadingInfoText;

    public LoadingIndicator(Context context)
    {
        super(context);
        init(context, null);
    }

    public LoadingIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingIndicator(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public LoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        // The layout needs a LoadingDots under loading_progressbar and a TextView under
        // loading_info_text; a view of another type under those ids makes the casts below throw.
        inflate(context, R.layout.loading_indicator, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingDots = (LoadingDots) findViewById(R.id.loading_progressbar);
        loadingInfoText = (TextView) findViewById(R.id.loading_info_text);

        final TypedArray a = context.obtainStyledAttributes(attrs, com.dalnenex.cloudtvr.R.styleable.com_dalnenex_common_view_LoadingIndicator);
        // Index 0 holds the optional loading text attribute
        if(a.hasValue(0))
        {
            final String loadingText = a.getString(0);
            loadingInfoText.setText(loadingText);
            loadingInfoText.setVisibility(VISIBLE);
        }
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read.
        a.recycle();
    }

    /**
     * Takes a string resource id, not text, and always reveals the caption.
     */
    public void setLoadingText(int textId)
    {
        loadingInfoText.setText(textId);
        loadingInfoText.setVisibility(VISIBLE);
    }

    public void start()
    {
        loadingDots.start();
    }

    public void stop()
    {
        loadingDots.stop();
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Only a real change is forwarded to the dots, so setting the same visibility twice
        // neither restarts nor cancels them.
        boolean changed = (getVisibility() != visibility);
        super.setVisibility(visibility);
        if(changed)
        {
            if (visibility == VISIBLE)
            {
                start();
            }
            else if(visibility == GONE || visibility == INVISIBLE)
            {
                stop();
            }
        }
    }
}
