/*
 * Ties every activity of this kind to an ActivityLifecycleDelegate, created in onCreate from an
 * injected factory, and passes the delegate the start, resume, pause, stop and activity-result
 * callbacks after the framework's own handling. Subclasses put their work in onStartInternal and
 * onResumeInternal, which the delegate calls.
 */
package com.dalnenex.common.view;

import android.content.Intent;
import android.os.Bundle;

import com.dalnenex.common.injection.CommonModuleInjector;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;

/**
 * An activity shown only to an authenticated user. Its lifecycle goes through an
 * ActivityLifecycleDelegate, which launches authentication when needed and runs the activity's own
 * start and resume work (onStartInternal, onResumeInternal) once the user may see it.
 */
public abstract class AuthenticatingActivity extends BaseActivity implements ActivityLifecycleDelegate.InternalLifecycleRunner {

    /**
     * Must be set by the time super.onCreate returns, since onCreate uses it straight away.
     */
    ActivityLifecycleDelegateFactory activityLifecycleDelegateFactory;

    private ActivityLifecycleDelegate activityLifecycleDelegate;

    /**
     * Throws ClassCastException if the Application does not implement
     * CommonModuleInjectorProvider.
     */
    protected CommonModuleInjector getInjector() {
        return ((CommonModuleInjectorProvider) getApplication()).getInjector();
    }

    @Override
    protected CommonPerActivityComponent createCommonPerActivityComponent() {
        return getInjector().withSubcomponent(new CommonPerActivityModule());
    }

    @Override
    protected void injectWithCommonPerActivityComponent() {
        getInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice, once as the activity and once as the runner of its
        // internal lifecycle work.
        activityLifecycleDelegate = activityLifecycleDelegateFactory.createActivityLifecycleDelegate(this, this);
    }

    /**
     * Final, so subclasses cannot skip the delegate; they override onStartInternal instead.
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
     * Empty by default, so a subclass overrides only the hooks it needs.
     */
    @Override
    public void onStartInternal() {
    }

    @Override
    public void onResumeInternal() {
    }
}
