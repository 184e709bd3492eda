/*
 * Base activity that gives each activity a dependency component, keeps that component across
 * configuration changes, and builds a delegate that records the accessibility state. onCreate gets
 * the component, injects its fields, lets the subclass inject itself, and only then uses the
 * injected delegate factory. onRetainCustomNonConfigurationInstance hands the same component to
 * the next instance. The class also wraps the base context so default fonts apply, and shows
 * messages as toasts.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.Default;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements MessageController, OrientationStrategyProvider {

    private static final Logger LOG = LoggerFactory.getLogger(BaseActivity.class);

    protected CommonPerActivityComponent commonPerActivityComponent;

    BaseActivityDelegateFactory baseActivityDelegateFactory;
    private BaseActivityDelegate baseActivityDelegate;

    @Default
    OrientationStrategy defaultOrientationStrategy;

    protected abstract CommonPerActivityComponent createCommonPerActivityComponent();

    protected abstract void injectWithCommonPerActivityComponent();

    /**
     * Wraps the passed in context in a {@link CalligraphyContextWrapper} to inject default fonts.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retained object is non-null only when this activity is recreated after a
        // configuration change, so per-activity objects in the component survive something like a
        // rotation.
        if (getLastCustomNonConfigurationInstance() == null) {
            commonPerActivityComponent = createCommonPerActivityComponent();
        }
        else {
            commonPerActivityComponent = (CommonPerActivityComponent) getLastCustomNonConfigurationInstance();
        }

        // This must run before the delegate factory is used below, because that field is set only
        // by injection and would be null without it.
        commonPerActivityComponent.inject(this);

        injectWithCommonPerActivityComponent();

        baseActivityDelegate = baseActivityDelegateFactory.createBaseActivityDelegate(this, this);
        baseActivityDelegate.onCreate();
    }

    public CommonPerActivityComponent getCommonPerActivityComponent() {
        return commonPerActivityComponent;
    }

    // keeps the component across configuration changes
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return commonPerActivityComponent;
    }

    @Override
    public OrientationStrategy getOrientationStrategy() {
        return defaultOrientationStrategy;
    }

    @Override
    public void displayMessage(String message, int duration) {
        // Only a duration of 0 maps to LENGTH_SHORT; any other value, for example 1 or -5, shows
        // LENGTH_LONG.
        Toast.makeText(this, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

}
