/*
 * Support-library counterpart of the framework dialog: on attach it casts the context's
 * application context to XtvApplication and has that application's component inject the
 * PermissionsManager, so the field is null until then.
 */
package com.dalnenex.cloudtvr.permissions;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.dalnenex.cloudtvr.XtvApplication;

/**
 * Dialog shown after the storage permission request (support library fragments).
 */
public class RequestStoragePermissionsResultSupportDialog extends DialogFragment {
    PermissionsManager permissionsManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }
}
