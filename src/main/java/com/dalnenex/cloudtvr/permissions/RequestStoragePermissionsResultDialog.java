/*
 * Framework-fragment dialog whose PermissionsManager is filled in by the application's component
 * as it attaches to an activity, so the field is null until onAttach has run.
 */
package com.dalnenex.cloudtvr.permissions;

import android.app.Activity;
import android.app.DialogFragment;

import com.dalnenex.cloudtvr.XtvApplication;

/**
 * Dialog shown after the storage permission request (framework fragments).
 */
public class RequestStoragePermissionsResultDialog extends DialogFragment {
    PermissionsManager permissionsManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }
}
