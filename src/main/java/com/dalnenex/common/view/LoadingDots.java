/*
 * Builds a three-dot loading animation and loops it while the view stays visible and attached.
 * init inflates the dots and wires twelve scale animators plus a timer into one AnimatorSet,
 * staggered so a pulse moves from left to right. As each dot grows or shrinks, its background
 * becomes a bright or fading TransitionDrawable. The set's end listener starts the set again,
 * which makes the loop; start, stop, setVisibility and onAttachedToWindow decide whether a cycle
 * runs. A cancel, a missing parent or a hidden parent ends the loop.
 */
package com.dalnenex.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ca.shaw.freerangetv.R;

public class LoadingDots extends LinearLayout
{
    /**
     * One set is reused for every cycle, because onAnimationEnd calls start on this same instance;
     * replacing it would break both the loop and the isRunning check in start.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    public LoadingDots(Context context)
    {
        super(context);
        init(context);
    }

    public LoadingDots(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoadingDots(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context)
    {
        // inflate with this as root attaches the layout and returns this view, so the content
        // description is set on the whole indicator rather than on one dot.
        inflate(context, R.layout.loading_dots, this).setContentDescription(context.getString(R.string.loading));

        final View left = findViewById(com.comcast.helio.R.id.left);
        final View middle = findViewById(R.id.middle);
        final View right = findViewById(com.comcast.helio.R.id.right);

        // With a single value, each ObjectAnimator reads the dot's current scale when it starts
        // and animates to the target, so up goes from 1.0 to 1.3 (30% larger) and down returns to
        // 1.0.
        final Animator leftScaleXUp = ObjectAnimator.ofFloat(left, View.SCALE_X, 1.3f);
        final Animator leftScaleYUp = ObjectAnimator.ofFloat(left, View.SCALE_Y, 1.3f);
        final Animator leftScaleXDown = ObjectAnimator.ofFloat(left, View.SCALE_X, 1.0f);
        final Animator leftScaleYDown = ObjectAnimator.ofFloat(left, View.SCALE_Y, 1.0f);

        leftScaleXUp.setDuration(150);
        leftScaleYUp.setDuration(150);
        leftScaleXDown.setDuration(150);
        leftScaleYDown.setDuration(150);

        // Down starts exactly when up ends: 200 + 150 = 350 ms.
        leftScaleXUp.setStartDelay(200);
        leftScaleYUp.setStartDelay(200);
        leftScaleXDown.setStartDelay(350);
        leftScaleYDown.setStartDelay(350);

        // Only the X animators carry listeners, so each background swap happens once per phase
        // instead of twice alongside the matching Y animator.
        leftScaleXUp.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                // The 150 ms transition matches the scale duration, so brightening and growing
                // finish together.
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_bright);
                left.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });
        leftScaleXDown.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                // When the dot shrinks, the fade drawable replaces the bright one, again over 150
                // ms.
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_fade);
                left.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });

        final Animator middleScaleXUp = ObjectAnimator.ofFloat(middle, View.SCALE_X, 1.3f);
        final Animator middleScaleYUp = ObjectAnimator.ofFloat(middle, View.SCALE_Y, 1.3f);
        final Animator middleScaleXDown = ObjectAnimator.ofFloat(middle, View.SCALE_X, 1.0f);
        final Animator middleScaleYDown = ObjectAnimator.ofFloat(middle, View.SCALE_Y, 1.0f);

        middleScaleXUp.setDuration(150);
        middleScaleYUp.setDuration(150);
        middleScaleXDown.setDuration(150);
        middleScaleYDown.setDuration(150);

        // The middle dot runs the same pattern 200 ms after the left one.
        middleScaleXUp.setStartDelay(400);
        middleScaleYUp.setStartDelay(400);
        middleScaleXDown.setStartDelay(550);
        middleScaleYDown.setStartDelay(550);

        middleScaleXUp.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_bright);
                middle.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });
        middleScaleXDown.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_fade);
                middle.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });

        final Animator rightScaleXUp = ObjectAnimator.ofFloat(right, View.SCALE_X, 1.3f);
        final Animator rightScaleYUp = ObjectAnimator.ofFloat(right, View.SCALE_Y, 1.3f);
        final Animator rightScaleXDown = ObjectAnimator.ofFloat(right, View.SCALE_X, 1.0f);
        final Animator rightScaleYDown = ObjectAnimator.ofFloat(right, View.SCALE_Y, 1.0f);

        rightScaleXUp.setDuration(150);
        rightScaleYUp.setDuration(150);
        rightScaleXDown.setDuration(150);
        rightScaleYDown.setDuration(150);

        // The right dot starts another 200 ms later, and its down phase ends at 750 + 150 = 900
        // ms. That makes it the longest child, so it sets when the whole set ends, while the
        // timer's default 300 ms ends well before this.
        rightScaleXUp.setStartDelay(600);
        rightScaleYUp.setStartDelay(600);
        rightScaleXDown.setStartDelay(750);
        rightScaleYDown.setStartDelay(750);

        rightScaleXUp.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_bright);
                right.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });
        rightScaleXDown.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                final TransitionDrawable drawable = (TransitionDrawable) getResources().getDrawable(R.drawable.loading_dot_transition_fade);
                right.setBackgroundDrawable(drawable);
                drawable.startTransition(150);
            }
        });

        // Create a useless animator that runs from zero to one as it keeps our animation looping
        final ValueAnimator timer = ValueAnimator.ofInt(0, 1);

        // Now setup a new animatorSet with all of the animators
        animatorSet.play(timer)
                .with(leftScaleYUp).with(leftScaleXUp).with(leftScaleXDown).with(leftScaleYDown)
                .with(middleScaleXUp).with(middleScaleYUp).with(middleScaleXDown).with(middleScaleYDown)
                .with(rightScaleXUp).with(rightScaleYUp).with(rightScaleXDown).with(rightScaleYDown);

        // This listener turns the one-shot set into a loop. The set has exactly one such listener,
        // so a single canceled flag covers every run.
        animatorSet.addListener(new AnimatorListenerAdapter()
        {
            // Set through stop(): AnimatorSet.cancel reports the cancel before the end, so
            // onAnimationEnd sees true and skips the restart.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation)
            {
                // Cleared at each start, so a cancel from an earlier run does not block cycles
                // after start() is called again.
                this.canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                this.canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Checks the parent's visibility, not this view's own; hiding this view directly
                // is handled by setVisibility calling stop.
                View parent = (View) getParent();
                // Restart the animation unless it was canceled, the view has no parent, or the
                // parent is no longer visible
                if(!canceled && parent != null && parent.getVisibility() == View.VISIBLE)
                {
                    // Restarting from the end callback begins the next cycle with no gap, and the
                    // up animators then read a scale of 1.0 left by the previous down phase.
                    animatorSet.start();
                }
            }
        });

        start();
    }

    public void start()
    {
        // Starting a running set would restart it mid-cycle, so calls from the constructor, from
        // attaching and from visibility changes are ignored while a cycle runs.
        if(!animatorSet.isRunning())
        {
            animatorSet.start();
        }
    }

    public void stop()
    {
        // The cancel sets the listener's canceled flag before the end callback, so this run is not
        // followed by another.
        animatorSet.cancel();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A loop that ended while the view had no parent is started again once attached.
        if(getVisibility() == VISIBLE)
        {
            start();
        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Compared before super updates the state, so a call that repeats the current visibility
        // neither restarts nor cancels the animation.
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
                // Both hidden states cancel; any value other than VISIBLE, GONE or INVISIBLE
                // changes nothing here.
                stop();
            }
        }
    }
}
