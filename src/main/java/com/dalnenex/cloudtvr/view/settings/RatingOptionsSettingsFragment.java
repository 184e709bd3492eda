/*
 * Shows the rating locks from pcSettings: a header with the server's label, description and sample
 * shows, then one checkbox per rating. Each call to updateParentalControlsPreferences looks up
 * each rating's checkbox by key and creates it only if it is missing, so repeated calls resync the
 * checks without adding duplicates. That method dereferences pcSettings without a check, so the
 * settings must be loaded before it runs.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;

/**
 * The rating options: a header with the server's description and sample shows, then one checkbox
 * per rating that the server lists. Every edit is written straight into pcSettings.
 */
public class RatingOptionsSettingsFragment extends BaseParentalControlsSettingsFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject((BaseParentalControlsSettingsFragment) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_parental_controls_rating_options);
    }

    @Override
    protected void updateParentalControlsPreferences() {
        // The advisory label also becomes the activity title on every update.
        ParentalControlsSettings.Description advisories = pcSettings.getRatingAdvisories();
        getActivity().setTitle(advisories.getLabel());
        RatingAdvisoriesHeaderPreference header =
                (RatingAdvisoriesHeaderPreference) findPreference(getString(R.string.settings_key_pc_rating_header));
        header.setDescription(advisories.getDescription());
        header.setSampleShows(advisories.getSampleShows());
        for (final String rating : pcSettings.getRatings()) {
            // The rating string doubles as the preference key, which is how later calls find the
            // checkbox created earlier.
            CheckBoxPreference preference = (CheckBoxPreference) findPreference(rating);
            if (preference == null) {
                preference = new CheckBoxPreference(getActivity());
                preference.setKey(rating);
                preference.setTitle(rating);
                preference.setPersistent(false);
                preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // Every change is written straight into pcSettings.
                        pcSettings.setLockedForRating(rating, (Boolean) newValue);
                        return true;
                    }
                });
                getPreferenceScreen().addPreference(preference);
            }
            // Runs for both new and existing checkboxes, so each one matches pcSettings after the
            // update.
            preference.setChecked(pcSettings.isRatingLocked(rating));
        }
    }
}
