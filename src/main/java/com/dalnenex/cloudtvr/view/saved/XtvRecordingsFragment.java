package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.common.view.recording.RecordingsFragment;

/**
 * The recordings section of the app: the common recordings screen, injected with the app's
 * bindings.
 */
public class XtvRecordingsFragment extends RecordingsFragment {

    AuthManager authManager;

    FeatureManager featureManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }
}
