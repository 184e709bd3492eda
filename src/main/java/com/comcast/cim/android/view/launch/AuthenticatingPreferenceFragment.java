/*
 * Hosts a settings preference screen whose attach, start and resume callbacks are forwarded to a
 * delegate built by an injected factory. onAttach injects the factory through the application
 * component and creates the delegate from this fragment. It must therefore run before onStart and
 * onResume, which both dereference the delegate. The fragment passes itself as the
 * InternalLifecycleRunner, whose hooks are empty here for subclasses to fill, and it paints its
 * created view's background grey.
 */
package com.comcast.cim.android.view.launch;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.shaw.freerangetv.R;

import com.comcast.cim.android.view.settings.ValidSettingsFragment;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.common.view.AuthenticatingFragmentDelegate;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulation of basic common functionality for an {@link android.preference.PreferenceFragment} whose
 * lifecycle is forwarded to an {@link AuthenticatingFragmentDelegate}.
 */
@ValidSettingsFragment
public class AuthenticatingPreferenceFragment extends PreferenceFragment implements AuthenticatingFragmentDelegate.InternalLifecycleRunner {

    private static final Logger LOG = LoggerFactory.getLogger(AuthenticatingFragment.class);

    /**
     * Filled by the application component's inject(this) in onAttach; null until then.
     */
    AuthenticatingFragmentDelegateFactory authenticatingFragmentDelegateFactory;

    private AuthenticatingFragmentDelegate authenticatingFragmentDelegate;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The hosting application must be an XtvApplication, or this cast throws
        // ClassCastException.
        final XtvApplication application = (XtvApplication) getActivity().getApplication();
        application.getApplicationComponent().inject(this);

        // A new delegate is built on each attach, replacing any earlier one.
        authenticatingFragmentDelegate = authenticatingFragmentDelegateFactory.createAuthenticatingFragmentDelegate(this);
        authenticatingFragmentDelegate.onAttach(activity);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LOG.debug("onStart");
        authenticatingFragmentDelegate.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(getResources().getColor(R.color.grey81));
        return view;
    }

    @Override
    public void onStartInternal() {
    }

    @Override
    public void onStopInternal() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        LOG.debug("onResume");
        authenticatingFragmentDelegate.onResume();
    }

    @Override
    public void onResumeInternal() {
    }
}
