/*
 * Base for a dialog-style picker that slides a panel in over a fading scrim and leaves through the
 * host activity's flow controller. onCreateView builds the shared layout and passes it to the
 * subclass through bindRootLayout, then plays the entrance. Back presses and clicks outside the
 * panel run exit, which plays the reverse animation and pops the fragment by its concrete tag once
 * the slide ends. Subclasses supply the tag, the title and the bindings, and receive
 * onExitFinished.
 */
package com.dalnenex.common.view.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.BackButtonHandler;
import com.dalnenex.common.view.FlowController;

public abstract class SelectFragment extends AuthenticatingFragment implements BackButtonHandler {

    /**
     * The sliding panel. It is set in onCreateView before bindRootLayout runs, so subclasses may
     * read it there.
     */
    protected View interiorContainer;
    private FlowController flowController;
    private View scrim;

    protected abstract String getConcreteTag();

    protected abstract int getTitleResId();

    protected abstract void bindRootLayout(View rootLayout);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes a FlowController host a precondition; any other activity throws
        // ClassCastException on attach.
        flowController = (FlowController) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.select_fragment, container, false);
        View exterior = rootView.findViewById(R.id.exterior_container);
        interiorContainer = rootView.findViewById(R.id.interior_container);
        scrim = rootView.findViewById(R.id.scrim);

        rootView.findViewById(R.id.ok_button).requestFocus();

        // clicks outside the menu close it
        rootView.setOnClickListener(new OutsideOnClickListener());
        // Clicks on the root and on the exterior area both call exit.
        exterior.setOnClickListener(new OutsideOnClickListener());

        TextView title = (TextView) rootView.findViewById(com.comcast.helio.R.id.title);
        title.setText(getTitleResId());

        // The subclass binds after the shared views are found and the title is set, and before the
        // entrance starts.
        bindRootLayout(rootView);
        enter();
        return rootView;
    }

    /**
     * Slides the panel down with a view animation while two property animators fade the scrim and
     * the panel from alpha 0 to 1.
     */
    protected void enter() {
        interiorContainer.clearAnimation();
        Animation slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.screen_transition_slide_down);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Once the slide finishes, the panel is announced to accessibility services as
                // focused.
                interiorContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no-op
            }
        });

        interiorContainer.setAnimation(slideInAnimation);
        interiorContainer.animate();

        ObjectAnimator scrimAnim = ObjectAnimator.ofFloat(scrim, "alpha", 0, 1);
        scrimAnim.start();

        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(interiorContainer, "alpha", 0, 1);
        slideAnim.start();
    }

    /**
     * onExitFinished is called right after the animations start, before the pop that waits for the
     * slide-out to end.
     */
    protected void exit() {

        interiorContainer.clearAnimation();
        Animation slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.screen_transition_slide_up);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flowController.pop(getConcreteTag());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // no-op
            }
        });

        interiorContainer.setAnimation(slideOutAnimation);
        interiorContainer.animate();

        ObjectAnimator scrimAnim = ObjectAnimator.ofFloat(scrim, "alpha", 1, 0);
        scrimAnim.start();

        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(interiorContainer, "alpha", 1, 0);
        slideAnim.start();

        onExitFinished();
    }

    protected abstract void onExitFinished();

    @Override
    public boolean handleBackPressed() {
        // Back always starts the exit and reports the press as consumed.
        exit();
        return true;
    }

    class OutsideOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            exit();
        }
    }
}
