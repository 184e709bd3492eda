/*
 * Runs a PreferenceActivity through two delegates. After injection, onCreate asks the base
 * delegate to run its creation step and then builds the lifecycle delegate. Each later onStart,
 * onResume, onPause, onStop and onActivityResult is passed to that delegate after the platform's
 * own handling. Subclasses supply the settings screens and plug in through the
 * InternalLifecycleRunner hooks.
 */
package com.comcast.cim.android.view.launch.sherlockless;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.view.ActivityLifecycleDelegate;
import com.dalnenex.common.view.ActivityLifecycleDelegateFactory;
import com.dalnenex.common.view.BaseActivityDelegateFactory;
import com.dalnenex.common.view.OrientationStrategy;
import com.dalnenex.common.view.OrientationStrategyProvider;

/**
 * A preference screen shown only to an authenticated user: like AuthenticatingActivity, its
 * lifecycle goes through an ActivityLifecycleDelegate, which launches authentication when needed.
 */
public abstract class AuthenticatingPreferenceActivity extends PreferenceActivity
        implements ActivityLifecycleDelegate.InternalLifecycleRunner, OrientationStrategyProvider {

    OrientationStrategy orientationStrategy;

    BaseActivityDelegateFactory baseActivityDelegateFactory;

    ActivityLifecycleDelegateFactory activityLifecycleDelegateFactory;

    XtvAnalyticsManager analyticsManager;

    private ActivityLifecycleDelegate activityLifecycleDelegate;

    /**
     * Injects the members of the concrete class, which include this class's.
     */
    protected void inject() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the next two lines, which read the injected factories; without it those
        // fields are null.
        inject();
        baseActivityDelegateFactory.createBaseActivityDelegate(this, this).onCreate();
        // The delegate is built only here, so every callback below depends on onCreate having run
        // first.
        activityLifecycleDelegate = activityLifecycleDelegateFactory.createActivityLifecycleDelegate(this, this);
    }

    @Override
    public OrientationStrategy getOrientationStrategy() {
        return orientationStrategy;
    }

    /**
     * Final so that a subclass cannot skip the delegate; subclasses override onStartInternal
     * instead.
     */
    @Override
    protected final void onStart() {
        super.onStart();
        activityLifecycleDelegate.onStart();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        activityLifecycleDelegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityLifecycleDelegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityLifecycleDelegate.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityLifecycleDelegate.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty by default; subclasses override this and onResumeInternal for their start and resume
     * work.
     */
    @Override
    public void onStartInternal() {
    }

    @Override
    public void onResumeInternal() {
    }
}
