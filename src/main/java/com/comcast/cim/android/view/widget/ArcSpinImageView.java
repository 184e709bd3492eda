/*
 * An image view that draws an arc spinner beneath its image by handing each draw pass and
 * drawable-state change to an ArcSpinViewDelegate, which owns the paint, the animators and the
 * animating flag. The two shorter constructors chain to the three-argument one, which initialises
 * the delegate from the XML attributes once the superclass is built.
 */
package com.comcast.cim.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ArcSpinImageView extends AppCompatImageView implements ArcSpinView {

    private ArcSpinViewDelegate arcSpinViewDelegate = new ArcSpinViewDelegate(this);

    public ArcSpinImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        arcSpinViewDelegate.init(context, attrs);
    }

    public ArcSpinImageView(Context context) {
        this(context, null);
    }

    public ArcSpinImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The delegate draws its rings first and returns the same canvas, so the image is then
        // drawn on top of them.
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
        // One extra slot is reserved for STATE_ANIMATING; the null check covers calls made while
        // the superclass constructor runs, before the delegate field is initialised.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if(arcSpinViewDelegate != null && arcSpinViewDelegate.isAnimating()) {
            mergeDrawableStates(drawableState, ArcSpinViewDelegate.STATE_ANIMATING);
        }

        return drawableState;
    }

    /**
     * Loops until stopAnimating, as ArcSpinTextView does.
     */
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
