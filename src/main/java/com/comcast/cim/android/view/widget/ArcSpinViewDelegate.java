/*
 * Holds the drawing and animation state of an arc spinner for a host view, which forwards its
 * constructor attributes, onDraw and drawable-state changes here. init reads optional styled
 * attributes, prepares the shared Paint and builds two ObjectAnimators driving the sweep and
 * ringAlpha properties. Each animator's end listener starts the other, so the ring sweeps for 1000
 * ms, fades for 500 ms and repeats until stopAnimating. setSweep and setRingAlpha invalidate the
 * host so the next onDraw shows the new values.
 */
package com.comcast.cim.android.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ca.shaw.freerangetv.R;

/**
 * Draws an animated arc spinner around the view it is attached to: a backing ring, and a ring
 * that sweeps around once and then fades out, repeating while animating.
 */
public class ArcSpinViewDelegate {

    private static final ColorStateList DEFAULT_RING_COLOR = ColorStateList.valueOf(Color.BLACK);
    private static final ColorStateList DEFAULT_BACKING_RING_COLOR = ColorStateList.valueOf(0x64000000);
    /**
     * Merged into the host's drawable state while animating, so drawables and color state lists
     * can react to it.
     */
    public static final int[] STATE_ANIMATING = new int[]{R.attr.xtvState_animating};

    private float ringStrokeWidth = 3.0f;
    private ColorStateList ringColor = DEFAULT_RING_COLOR;
    private ColorStateList ringBackingColor = DEFAULT_BACKING_RING_COLOR;
    private int sweep = 360;
    private float ringAlpha = 1.0f;
    /**
     * Shared by the backing and the ring; onDraw reconfigures it before each arc, so the drawing
     * order matters.
     */
    Paint paint = new Paint();
    private RectF rectF = new RectF();

    private ObjectAnimator ringFadeAnimator;
    private ObjectAnimator encircleAnimator;
    private boolean animating = false;

    private final View view;

    public ArcSpinViewDelegate(View view) {
        this.view = view;
    }

    public void init(Context context, AttributeSet attrs) {
        if(attrs != null) {
            getCustomAttributes(context, attrs);
        }

        setPaintForRing();
        setupAnimators();
    }

    private void getCustomAttributes(Context context, AttributeSet attrs) {
        // Indexes 0, 1 and 2 are positions in this styleable array for backing color, ring color
        // and stroke width; missing colors fall back to the defaults.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dalnenex.cloudtvr.R.styleable.com_comcast_cim_android_view_widget_ArcSpinImageView);
        ringColor = ta.getColorStateList(1);
        if(ringColor == null) ringColor = DEFAULT_RING_COLOR;

        ringStrokeWidth = ta.getFloat(2, 3.0f);

        ringBackingColor = ta.getColorStateList(0);
        if(ringBackingColor == null) ringBackingColor = DEFAULT_BACKING_RING_COLOR;
        ta.recycle();
    }

    private void setupAnimators() {
        // ObjectAnimator finds setSweep and setRingAlpha by property name through reflection, so
        // renaming those methods stops the animation.
        this.encircleAnimator = ObjectAnimator.ofInt(this, "sweep", 0, 360);
        this.ringFadeAnimator = ObjectAnimator.ofFloat(this, "ringAlpha", 1.0f, 0.0f);

        encircleAnimator.setDuration(1000);
        ringFadeAnimator.setDuration(500);
        // cancel() fires onAnimationCancel before onAnimationEnd, so the cancelled flag keeps the
        // end callback from chaining into the next animator; it is cleared afterwards so a later
        // run chains again.
        encircleAnimator.addListener(new AnimatorListenerAdapter() {

            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (!cancelled) ringFadeAnimator.start();
                else cancelled = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;

                // Each new sweep starts fully opaque, undoing the previous fade.
                setRingAlpha(1.0f);
            }
        });

        ringFadeAnimator.addListener(new AnimatorListenerAdapter() {

            public boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) encircleAnimator.start();
                else cancelled = false;
            }
        });
    }

    public void startAnimating() {
        animating = true;
        encircleAnimator.start();
    }

    public void stopAnimating() {
        if(animating) {
            encircleAnimator.cancel();
            ringFadeAnimator.cancel();
            animating = false;
        }
    }

    private void setPaintForRing() {
        updateRingColor();
        paint.setStrokeWidth(ringStrokeWidth);
        // Alpha is set after updateRingColor because Paint.setColor also overwrites alpha;
        // ringAlpha 0.5 gives (int) 127.5 = 127.
        paint.setAlpha((int) (ringAlpha * 255));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void setPaintForBacking() {
        paint.setColor(ringBackingColor.getColorForState(view.getDrawableState(), view.getResources().getColor(R.color.black_90)));
        paint.setStrokeWidth(3.0f);
        // FILL_AND_STROKE on the full 360-degree arc paints the whole oval, not just its outline.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    protected Canvas onDraw(Canvas canvas) {
        // First setup the rect, inset by half the stroke width so the ring stays inside the canvas
        rectF.top = ringStrokeWidth/2.0f;
        // With the default width 3 on a 100 by 100 canvas, the rect runs from 1.5 to 98.5 on both
        // axes.
        rectF.bottom = canvas.getHeight() - ringStrokeWidth/2.0f;
        rectF.left = ringStrokeWidth/2.0f;
        rectF.right = canvas.getWidth() - ringStrokeWidth/2.0f;

        setPaintForBacking();
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);

        setPaintForRing();
        // Starts at -90 degrees, the top, and sweeps clockwise by the animated sweep of 0 to 360.
        canvas.drawArc(rectF, -90.0f, sweep, false, paint);

        return canvas;
    }


    public int getSweep() {
        return sweep;
    }

    public void setSweep(int sweep) {
        this.sweep = sweep;
        view.invalidate();
        // Called on every animation frame, so each sweep step redraws the view.
        view.requestLayout();
    }

    public float getRingAlpha() {
        return ringAlpha;
    }

    public void setRingAlpha(float ringAlpha) {
        this.ringAlpha = ringAlpha;
        // Called per frame by the fade animator and at each sweep start; 1.0 maps to paint alpha
        // 255, 0.0 to fully transparent.
        paint.setAlpha((int) (ringAlpha * 255));
        view.invalidate();
        view.requestLayout();
    }

    /**
     * Sets the color state list used for the ring.
     */
    public void setRingColor(ColorStateList ringColor) {
        // Must not be null, since updateRingColor dereferences it; the paint picks it up on the
        // next draw or drawable-state change.
        this.ringColor = ringColor;
    }

    protected void drawableStateChanged() {
        updateRingColor();
    }

    private void updateRingColor() {
        // A state with no match yields 0, a fully transparent color; the default list matches
        // every state and gives black.
        final int colorForState = ringColor.getColorForState(view.getDrawableState(), 0);
        paint.setColor(colorForState);
        view.invalidate();
    }

    public boolean isAnimating() {
        return animating;
    }
}
