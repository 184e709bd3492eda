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
 * Opens the app whose package is this preference's key, or its store page when it isn't
 * installed.
 */
public class AppLinkPreference extends Preference {
    private static final Logger LOG = LoggerFactory.getLogger(AppLinkPreference.class);

    AndroidDevice androidDevice;

    public AppLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onClick() {
        super.onClick();
        Context context = getContext();
        String packageName = getKey();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // The preference's context need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If neither the app nor any store handler can take the intent, startActivity throws.
            // The catch turns that into a warning instead of a crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LOG.warn("Nothing can open {}", packageName, e);
        }
    }
}
