/*
 * Draws one program cell of the guide grid, positioned by AbsoluteLayout parameters. setData fills
 * in the title, an accessibility description based on airtime, a background chosen by channel type
 * and the starting dim level, and setDim and dimTitle turn that level into title opacity.
 * onFinishInflate must run before setData, because setData writes to the title view it looks up.
 * onRecycle clears the cell for reuse: it cancels the animators started through startAnimator and
 * zeroes the measured size, so the next onMeasure works the size out again from layout parameters.
 */
package com.dalnenex.common.view.guide;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.helio.R;
import com.google.common.collect.Lists;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProgramView extends FrameLayout implements Recyclable {

    /**
     * Animators started through startAnimator, kept so that onRecycle can cancel every one of
     * them.
     */
    private final List<Animator> animators = Lists.newArrayList();
    private LinearChannel channel;
    private GridProgram program;
    private TextView title;
    /**
     * Blend level from 0 to 1 that dimTitle uses; it is kept even before the title exists, so
     * onFinishInflate can apply it.
     */
    private float dim = 1f;
    /**
     * When true, dimTitle ignores dim and always gives the title 0.5 alpha.
     */
    private boolean alwaysDim;

    public ProgramView(Context context) {
        super(context);
        init(context);
    }

    public ProgramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ProgramView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void init(Context context) {
        // ViewGroups skip their own drawing by default; clearing this flag makes the framework
        // call this view's onDraw.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = (TextView) findViewById(R.id.title);
        dimTitle(dim);
    }

    public LinearChannel getChannel() {
        return channel;
    }

    public GridProgram getProgram() {
        return program;
    }

    public void setData(LinearChannel channel, GridProgram program, boolean alwaysShowSelected){
        this.channel = channel;
        this.program = program;
        String title = program.getTitle();
        this.title.setText(title);
        // The description branches are checked in order: already ended (now after end), airing
        // (start not after now), starting more than 43,200,000 ms (12 hours) from now, and
        // otherwise starting soon. For example, a show starting in 13 hours gets the date as well
        // as the 12-hour clock time, and one starting in 2 hours gets the time only. A program
        // that is not a LinearProgram keeps whatever description the view already had.
        if(program instanceof LinearProgram){
            Date now = new Date();
            DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
            boolean hasProgramEnded = now.after(program.getEndTime());
            boolean isCurrentlyAiring = !now.before(program.getStartTime());
            if(hasProgramEnded){
                setContentDescription(getResources().getString(ca.shaw.freerangetv.R.string.access_live_program_already_ended, title, channel.getCallSignForAccessibility()));
            }else if(isCurrentlyAiring){
                setContentDescription(getResources().getString(ca.shaw.freerangetv.R.string.access_live_program_currently_airing, title, channel.getCallSignForAccessibility(), dateFormat.format(program.getEndTime())));
            }else if(((LinearProgram)program).getStartTimeInMillis() - now.getTime() > 43200000L){
                DateFormat displayDateFormat = new SimpleDateFormat("MMM d");
                setContentDescription(getResources().getString(ca.shaw.freerangetv.R.string.access_live_program_starts_at_with_date, title, channel.getCallSignForAccessibility(), dateFormat.format(program.getStartTime()), displayDateFormat.format(program.getStartTime())));
            } else {
                setContentDescription(getResources().getString(ca.shaw.freerangetv.R.string.access_live_program_starts_at, title, channel.getCallSignForAccessibility(), dateFormat.format(program.getStartTime())));
            }
        }
        // The background selector is set on every call, so a reused cell never keeps the drawable
        // of the other channel type.
        if(channel.isTve()) {
            setBackgroundResource(ca.shaw.freerangetv.R.drawable.listings_item_tve_bg_selector);
        } else {
            setBackgroundResource(ca.shaw.freerangetv.R.drawable.listings_item_bg_selector);
        }
        // With true, the title is at full opacity (dim 1, alpha 1.0). With false, alwaysDim is
        // set, so the title stays at 0.5 alpha even if setDim raises dim later.
        if(alwaysShowSelected) {
            alwaysDim = false;
            setDim(1f);
        } else {
            alwaysDim = true;
            setDim(0f);
        }
    }

    /**
     * The left padding comes from the caller, the right padding is always the
     * grid_program_horizontal_padding dimension, and top and bottom are zeroed.
     */
    public void adjustContentLeft(int left) {
        int right = getResources().getDimensionPixelOffset(ca.shaw.freerangetv.R.dimen.grid_program_horizontal_padding);
        title.setPadding(left, 0, right, 0);
    }

    @Override
    public void onRecycle() {
        channel = null;
        program = null;
        setDim(1f);
        adjustContentLeft(0);
        setTranslationY(0f);
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        // A measured width of zero is what makes onMeasure work the size out again from layout
        // parameters, so a reused cell picks up its new width and height.
        setMeasuredDimension(0,0);
    }

    public float getDim() {
        return dim;
    }

    /**
     * Stores dim even before inflation; it reaches the title only once the title view exists.
     */
    public void setDim(float dim) {
        this.dim = dim;
        if(title != null) {
            dimTitle(dim);
        }
    }

    /**
     * Alpha runs from 0.5 to 1.0; for example, dim 0.4 gives 0.5 + 0.2 = 0.7.
     */
    private void dimTitle(float dim) {
        float percentBlend;
        if(alwaysDim) {
            percentBlend = 0f;
        } else {
            percentBlend = dim;
        }
        title.setAlpha(0.5f + (0.5f * percentBlend));
    }

    /**
     * Adds the animator to the list before starting it, so onRecycle can cancel it later.
     */
    public void startAnimator(Animator animator) {
        animators.add(animator);
        animator.start();
    }

    /**
     * All four getLayout methods cast to AbsoluteLayout.LayoutParams, so the view must sit in an
     * AbsoluteLayout or these calls throw ClassCastException.
     */
    public int getLayoutTop() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.y;
    }

    public int getLayoutBottom() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.y + layoutParams.height;
    }

    public int getLayoutLeft() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.x;
    }

    public int getLayoutRight() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.x + layoutParams.width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once it has a nonzero width, the view keeps that size and ignores the incoming specs;
        // children are measured again only after onRecycle zeroes it. For example, x 100, width
        // 240, y 50 and height 60 give a 240 by 60 cell, and each child is measured to exactly
        // that size.
        if(getMeasuredWidth() != 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        } else {
            int width = getLayoutRight() - getLayoutLeft();
            int height = getLayoutBottom() - getLayoutTop();

            int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            for (int i = 0; getChildCount() > i; i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, childHeightSpec);
            }

            setMeasuredDimension(width, height);
        }
    }

    public TextView getTitle() {
        return title;
    }
}
