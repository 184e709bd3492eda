package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.model.user.RecordingsAdvisory;
import com.dalnenex.common.view.recording.RecordingsFragment;

import java.util.Set;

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

    /**
     * The first recordings advisory, of those the browse screen read, that the user hasn't viewed.
     */
    @Override
    protected RecordingsAdvisory getActiveRecordingsAdvisory() {
        Set<String> viewed = userManager.getUserSettings().getViewedAdvisories();
        for (RecordingsAdvisory advisory : ((BrowseActivity) getActivity()).getAdvisories().getRecordingsAdvisories()) {
            if (!viewed.contains(advisory.getName())) {
                return advisory;
            }
        }
        return null;
    }
}
