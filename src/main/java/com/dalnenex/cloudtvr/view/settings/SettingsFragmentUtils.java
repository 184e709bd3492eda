package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.app.Fragment;

/**
 * Helpers shared by the settings screens.
 */
public final class SettingsFragmentUtils {

    private SettingsFragmentUtils() {
    }

    /**
     * Leaves the subsection the fragment shows: back to the previous section when one is on the
     * back stack, else out of the settings screen.
     */
    public static void leaveSubsection(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (fragment.getFragmentManager() != null && fragment.getFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }
}
