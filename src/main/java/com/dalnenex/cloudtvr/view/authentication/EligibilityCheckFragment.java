/*
 * Decides on each start whether the user can go on. With an authenticated session and a loaded
 * user it reports straight back to EligibilityCheckActivity. Otherwise it shows either a sign-in
 * prompt or a no-connection message. The sign-in button runs the injected partner-login URL task
 * and opens the returned address through a view intent. The button's enabled state keeps a second
 * tap from starting another task while one is running.
 */
package com.dalnenex.cloudtvr.view.authentication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.webservice.AcceptTOSClient;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks that the user is signed in; if so, hands back to its EligibilityCheckActivity, else offers
 * sign-in through the partner's login page.
 */
public class EligibilityCheckFragment extends Fragment {
    private static final Logger LOG = LoggerFactory.getLogger(EligibilityCheckFragment.class);

    AuthManager authManager;
    XtvUserManager userManager;
    SetNameClient setNameClient;
    TaskExecutorFactory taskExecutorFactory;
    Task<DeviceList> deviceTask;
    InputMethodManager inputMethodManager;
    AcceptTOSClient acceptTOSClient;
    InternetConnection internetConnection;
    Task<String> partnerLoginUrlTask;
    XtvConfiguration xtvConfiguration;
    Bus messageBus;
    AndroidDevice androidDevice;
    ErrorHandlingUtil errorHandlingUtil;
    PlayerPlatformExceptionFactory playerPlatformExceptionFactory;
    XtvAnalyticsManager analyticsManager;
    ResourceProvider resourceProvider;

    /**
     * Set in onCreateView and used by onStart and the task callbacks; the callbacks check isAdded
     * before touching them.
     */
    private TextView messageView;
    private Button signInButton;

    @Override
    public void onAttach(Activity activity) {
        // Injection has to happen here, before onStart reads authManager, userManager and
        // internetConnection; the cast requires the application to be XtvApplication.
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eligibility_check, container, false);
        messageView = (TextView) view.findViewById(R.id.eligibility_check_message);
        signInButton = (Button) view.findViewById(R.id.eligibility_check_sign_in);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPartnerLogin();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks must pass: an authenticated session whose user object is still null shows
        // the prompt instead. The cast requires the host to be EligibilityCheckActivity.
        if (authManager.isAuthenticated() && userManager.getUser() != null) {
            ((EligibilityCheckActivity) getActivity()).onEligible();
            // Returning skips the message and button setup, since the activity is already
            // finishing.
            return;
        }
        // Connectivity is read once per start. For example, coming back from the login page with
        // no network shows the no-connection text and leaves the button disabled until the next
        // start.
        boolean connected = internetConnection.isConnected();
        messageView.setText(connected ? R.string.eligibility_check_sign_in_message : R.string.eligibility_check_no_connection);
        signInButton.setEnabled(connected);
    }

    private void openPartnerLogin() {
        // Disabled while the URL is fetched so repeated taps start only one task; both callbacks
        // enable it again.
        signInButton.setEnabled(false);
        taskExecutorFactory.create(partnerLoginUrlTask).execute(new DefaultTaskExecutionListener<String>() {
            @Override
            public void onPostExecute(String url) {
                // The task can finish after the fragment is detached, and calling startActivity
                // then would throw, so the result is dropped.
                if (!isAdded()) {
                    return;
                }
                signInButton.setEnabled(true);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }

            @Override
            public void onError(Exception e) {
                LOG.warn("Partner login URL failed", e);
                if (isAdded()) {
                    signInButton.setEnabled(true);
                    messageView.setText(R.string.eligibility_check_no_connection);
                }
            }
        });
    }
}
