/*
 * Base class for a grid detail panel that reports the channel and program it shows, starts its own
 * loading and gives its top position. Subclasses supply all four behaviours.
 */
package com.dalnenex.common.view.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;

/**
 * Each constructor forwards unchanged to the matching FrameLayout constructor, so the view can be
 * inflated from XML or built in code.
 */
public abstract class GridProgramDetailView extends FrameLayout {

    public GridProgramDetailView(Context context) {
        super(context);
    }

    public GridProgramDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridProgramDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridProgramDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract LinearChannel getChannel();

    public abstract GridProgram getProgram();

    public abstract void loadDetail();

    public abstract int getLayoutTop();
}
