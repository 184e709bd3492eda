/*
 * A Preference row that uses a custom header layout to show a description and a list of sample
 * shows. Each setter triggers a rebind only when its value actually changes, and onBindView copies
 * both strings into the layout's text views.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;

public class RatingAdvisoriesHeaderPreference extends Preference {

    private String description;
    private String sampleShows;

    public RatingAdvisoriesHeaderPreference(Context context) {
        super(context);
        init();
    }

    public RatingAdvisoriesHeaderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingAdvisoriesHeaderPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor calls init, so the custom layout is used however the preference is
        // created, whether from code or from XML.
        init();
    }

    private void init() {
        setLayoutResource(R.layout.settings_parental_controls_rating_options_header);
    }

    public void setDescription(String description) {
        // Null-safe change check: null to null, or equal strings, skip notifyChanged and so avoid
        // a needless rebind of the row.
        if ((description == null && this.description != null) ||
            (description != null && !description.equals(this.description))) {

            this.description = description;
            notifyChanged();
        }
    }

    public void setSampleShows(String sampleShows) {
        if ((sampleShows == null && this.sampleShows != null) ||
            (sampleShows != null && !sampleShows.equals(this.sampleShows))) {

            this.sampleShows = sampleShows;
            notifyChanged();
        }
    }

    @Override
    protected void onBindView(View view) {
        // A null value sets empty text in the view, since TextView treats null text as empty.
        super.onBindView(view);

        ((TextView)view.findViewById(R.id.description)).setText(description);
        ((TextView)view.findViewById(R.id.sample_shows)).setText(sampleShows);
    }
}
