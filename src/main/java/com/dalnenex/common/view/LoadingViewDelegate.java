/*
 * Drives a screen's loading state. It switches between a loading indicator and a body container,
 * asks its LoadingListener to load through onReady, and on failure shows either a retry prompt or
 * a waiting message. onStart resets the views, registers with the Otto bus and calls update;
 * onStop unregisters, and each ConnectionChangeEvent calls update again. Two flags steer update:
 * firstTimeLoadStarted forces one load per start, and resourcesLoaded stops further loads once
 * onLoadingFinished has run.
 */
package com.dalnenex.common.view;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.dalnenex.common.event.ConnectionChangeEvent;
import com.dalnenex.common.utils.InternetConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadingViewDelegate
{
    private static final Logger LOG = LoggerFactory.getLogger(LoadingViewDelegate.class);

    protected View layout;

    protected ViewGroup loadingIndicator;
    protected ViewGroup bodyContainer;
    protected TextView loadingInfoText;
    protected Button loadingRetryButton;
    protected View loadingProgressBar;
    /**
     * Set only by onLoadingFinished and never cleared here, so after one success update ignores
     * reconnects and onError stays quiet while the body is visible.
     */
    protected boolean resourcesLoaded = false;
    /**
     * Cleared by onStop, so every onStart triggers one onReady even when resources were already
     * loaded.
     */
    protected boolean firstTimeLoadStarted = false;

    private Activity activity;

    private InternetConnection connection;
    private Bus messageBus;
    private LoadingListener loadingListener;
    /**
     * Guards the unregister call, because Otto's Bus throws when it unregisters an object that is
     * not registered; a second onStop, or one without onStart, skips the bus.
     */
    private boolean isRegistered;

    public LoadingViewDelegate(Activity pActivity, View pLayout, InternetConnection pConnection, Bus pMessageBus, LoadingListener pLoadingListener)
    {
        activity = pActivity;
        layout = pLayout;
        connection = pConnection;
        messageBus = pMessageBus;
        loadingListener = pLoadingListener;

        loadingIndicator = (ViewGroup) pLayout.findViewById(R.id.loading_indicator);
        bodyContainer = (ViewGroup) pLayout.findViewById(R.id.body_container);

        setupLoadingViews();
    }

    public void onStart()
    {
        resetLoadingViews();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        messageBus.register(this);
        isRegistered = true;
        update();
    }

    /**
     * Stop and start immediately.  Doesn't really do anything differently
     * but provided as a semantic convenience for the caller.
     */
    public void restart(){
        // Because onStop clears firstTimeLoadStarted, the update inside onStart calls onReady
        // again.
        onStop();
        onStart();
    }

    public void onStop()
    {
        firstTimeLoadStarted = false;
        if(isRegistered) {
            messageBus.unregister(this);
            isRegistered = false;
        }
    }

    public void loadResources()
    {
        onLoadingStarted();
        loadingListener.onReady();
    }

    protected void setupLoadingViews()
    {
        loadingInfoText = (TextView) layout.findViewById(R.id.loading_info_text);

        loadingRetryButton = (Button) layout.findViewById(R.id.loading_retry_button);
        // Retry first puts the spinner back, then shows the indicator and asks the listener to
        // load again.
        loadingRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                resetLoadingViews();
                loadResources();
            }
        });

        loadingProgressBar = layout.findViewById(R.id.loading_progressbar);
    }

    public void onLoadingStarted()
    {
        //The layout may not contain a loadingIndicator
        if(loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
            bodyContainer.setVisibility(View.GONE);
        }
    }

    public void onLoadingFinished()
    {
        if(loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
            bodyContainer.setVisibility(View.VISIBLE);
        }
        loadingListener.onLoadingFinished();
        resourcesLoaded = true;
    }

    public void onError()
    {
        // Errors are ignored while loaded content is on screen, so it stays visible.
        if(!resourcesLoaded || bodyContainer.getVisibility() != View.VISIBLE)
        {
            showNoResultsWithError();
        }
    }

    public void showNoResultsWithError()
    {
        // With a connection, the failure counts as a load error and a retry button replaces the
        // spinner. Without one, only the waiting text appears and the spinner keeps running, since
        // the next ConnectionChangeEvent calls update, which reloads when connected and
        // resourcesLoaded is false.
        if (isConnected())
        {
            loadingInfoText.setText(activity.getResources().getString(R.string.network_loading_universal_error_description));
            loadingInfoText.setVisibility(View.VISIBLE);
            loadingRetryButton.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.INVISIBLE);
        }
        else
        {
            loadingInfoText.setText(activity.getResources().getString(R.string.waiting_for_internet));
            loadingInfoText.setVisibility(View.VISIBLE);
        }
    }

    private void resetLoadingViews()
    {
        // Hides the body but leaves the loading indicator's own visibility unchanged;
        // onLoadingStarted is what shows it.
        bodyContainer.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        loadingInfoText.setVisibility(View.INVISIBLE);
        loadingRetryButton.setVisibility(View.GONE);
    }

    public static interface LoadingListener {
        public void onReady();
        public void onLoadingFinished();
    }

    public void update() {
        // Example: a first onStart while offline still calls onReady once. Later events call it
        // only when connected and resourcesLoaded is false, so a failed offline load is retried on
        // reconnect.
        if(!firstTimeLoadStarted) {
            resetLoadingViews();
            loadingListener.onReady();
            firstTimeLoadStarted = true;
        }
        else if(connection.isConnected() && !resourcesLoaded)
        {
            resetLoadingViews();
            loadingListener.onReady();
        }
    }

    public boolean isConnected()
    {
        return connection.isConnected();
    }

    @Subscribe
    public void onConnectionChangeEvent(ConnectionChangeEvent event) {
        update();
    }

}
