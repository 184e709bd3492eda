/*
 * Measures a frame at the fixed pixel sizes from its own layout params, whatever room its parent
 * offers. Children are measured only while they have no positive measured size yet, each up to its
 * own layout-param width and height. Later passes keep those earlier child sizes, and GONE
 * children are skipped.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StaticSizeFrameLayout extends FrameLayout {

    public StaticSizeFrameLayout(Context context) {
        super(context);
    }

    public StaticSizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticSizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            //If the width and height have already been measured don't measure the children because they have already been measured
            if(child.getMeasuredWidth() <= 0 || child.getMeasuredHeight() <= 0) {
                measureChild(child,
                        MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.AT_MOST));
            }
        }
        // resolveSize lets the parent's spec limit the frame's own layout-param size: under an
        // AT_MOST 300 spec a 400 px width becomes 300, and under an EXACTLY spec the spec wins.
        setMeasuredDimension(resolveSize(getLayoutParams().width, widthMeasureSpec),resolveSize(getLayoutParams().height, heightMeasureSpec));
    }
}
