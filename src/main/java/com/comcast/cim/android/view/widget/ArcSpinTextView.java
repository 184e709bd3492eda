/*
 * A text view that shares the arc spinner behaviour of ArcSpinImageView through its own
 * ArcSpinViewDelegate, forwarding drawing, drawable-state changes, animation control and ring
 * alpha to it.
 */
package com.comcast.cim.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ArcSpinTextView extends AppCompatTextView implements ArcSpinView {

    private ArcSpinViewDelegate arcSpinViewDelegate = new ArcSpinViewDelegate(this);

    public ArcSpinTextView(Context context) {
        this(context, null);
    }

    public ArcSpinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSpinTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        arcSpinViewDelegate.init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rings are drawn before the text, so the text renders over them.
        canvas = arcSpinViewDelegate.onDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        arcSpinViewDelegate.drawableStateChanged();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for one spare slot so STATE_ANIMATING can be merged in while the
        // delegate reports animating; the delegate may still be null if this runs during the
        // superclass constructor.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if(arcSpinViewDelegate != null && arcSpinViewDelegate.isAnimating()) {
            mergeDrawableStates(drawableState, ArcSpinViewDelegate.STATE_ANIMATING);
        }

        return drawableState;
    }

    public void startAnimating() {
        arcSpinViewDelegate.startAnimating();
    }

    public void stopAnimating() {
        arcSpinViewDelegate.stopAnimating();
    }

    public void setRingAlpha(float alpha) {
        arcSpinViewDelegate.setRingAlpha(alpha);
    }
}
