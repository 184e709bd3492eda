package com.comcast.cim.android.view.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.flow.XtvAppFlowManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands the intent it was started with, action, data and extras unchanged, to the app's default
 * screen and finishes.
 */
public class IntentForwardingActivity extends Activity {
    private static final Logger LOG = LoggerFactory.getLogger(IntentForwardingActivity.class);

    XtvAppFlowManager xtvAppFlowManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);

        Intent forward = new Intent(getIntent());
        forward.setClass(this, xtvAppFlowManager.getDefaultActivityClass());
        LOG.debug("Forwarding {}", forward);
        startActivity(forward);
        finish();
    }
}
