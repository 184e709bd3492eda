/*
 * Clicking the preference opens its summary text as a URI through an ACTION_VIEW intent. Nothing
 * happens when the summary is null, and a missing handler is logged instead of crashing.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.cloudtvr.XtvApplication;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens the link in this preference's summary.
 */
public class DeepLinkPreference extends Preference {
    private static final Logger LOG = LoggerFactory.getLogger(DeepLinkPreference.class);

    AndroidDevice androidDevice;

    public DeepLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onClick() {
        super.onClick();
        CharSequence link = getSummary();
        if (link == null) {
            return;
        }
        // Uri.parse does not validate its input, so a malformed summary fails only at
        // startActivity, and lands in the catch when no activity resolves it.
        Uri uri = Uri.parse(link.toString());
        // FLAG_ACTIVITY_NEW_TASK is needed because getContext() need not be an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.warn("Nothing can open {}", uri, e);
        }
    }
}
