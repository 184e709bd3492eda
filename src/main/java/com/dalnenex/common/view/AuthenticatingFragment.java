/*
 * Base fragment that injects itself on attach, creates an AuthenticatingFragmentDelegate with
 * itself as the delegate's InternalLifecycleRunner, and forwards start, resume and stop to that
 * delegate. Subclasses cannot override those three lifecycle methods and instead hook into the
 * internal callbacks. When the host activity implements ActionBarController, onStartInternal shows
 * or hides its action bar according to shouldShowActionBar.
 */
package com.dalnenex.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AuthenticatingFragment extends Fragment implements AuthenticatingFragmentDelegate.InternalLifecycleRunner {

    public final Logger LOG = LoggerFactory.getLogger(getClass());

    @Inject
    AuthenticatingFragmentDelegateFactory authenticatingFragmentDelegateFactory;

    @Inject
    protected AccessibilityHelper accessibilityHelper;

    private AuthenticatingFragmentDelegate authenticatingFragmentDelegate;
    private ActionBarController actionBarController;

    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    protected final Handler handler = new Handler();


    @Override
    public void onPause() {
        super.onPause();
        // Drops pending loading announcements so they cannot run while the fragment is paused.
        handler.removeMessages(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ((CommonModuleInjectorProvider)activity.getApplication()).getInjector().inject(this);

        authenticatingFragmentDelegate = authenticatingFragmentDelegateFactory.createAuthenticatingFragmentDelegate(this);
        authenticatingFragmentDelegate.onAttach(activity);

        if(activity instanceof ActionBarController){
            actionBarController = (ActionBarController)activity;
        }
    }

    @Override
    public final void onStart(){
        super.onStart();

        LOG.debug("onStart");

        authenticatingFragmentDelegate.onStart();
    }

    @Override
    public void onStartInternal() {
        if(actionBarController != null){
            actionBarController.showActionBar(this.shouldShowActionBar());
        }
    }

    @Override
    public final void onStop(){
        super.onStop();

        LOG.debug("onStop");

        authenticatingFragmentDelegate.onStop();
    }

    @Override
    public final void onResume(){
        super.onResume();

        LOG.debug("onResume");

        authenticatingFragmentDelegate.onResume();
    }

    @Override
    public void onStopInternal() {

    }

    @Override
    public void onResumeInternal() {

    }

    protected boolean shouldShowActionBar() {
        return true;
    }

}
