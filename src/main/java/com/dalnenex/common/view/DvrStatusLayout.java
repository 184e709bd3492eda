/*
 * A linear layout that inflates the DVR storage bar into itself and lets callers push the current
 * usage into it. Construction inflates the content and hides the info view when a boolean resource
 * disables it. updateStatus then sets the bar, its colour, the optional totals text and the spoken
 * description, and makes the layout visible.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DvrStatusLayout extends LinearLayout {

    private static final Logger LOG = LoggerFactory.getLogger(DvrStatusLayout.class);

    public DvrStatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public DvrStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DvrStatusLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dvr_status_container, this);

        View dvrInfo = findViewById(R.id.dvr_status_info);
        if (!getResources().getBoolean(R.bool.dvr_status_info_enabled))
            dvrInfo.setVisibility(View.GONE);
    }

    public void updateStatus(int used, String upcomingCount) {
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.dvr_status_bar);
        TextView statusView = (TextView) findViewById(R.id.dvr_status_text);
        TextView statusTotals = (TextView) findViewById(R.id.dvr_status_totals);
        // Some layout variants have no totals view, so this step is skipped when it is absent.
        if (statusTotals != null) {
            statusTotals.setText(upcomingCount);
        }
        progressBar.setProgress(used);
        // Colour bands: below 80 is green, 80 to 89 is yellow, and 90 and above is red. For
        // example, 85 gives yellow.
        if (used < 80) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.dvr_progress_green_drawable));
        } else if (used < 90) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.dvr_progress_yellow_drawable));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.dvr_progress_red_drawable));
        }
        setVisibility(View.VISIBLE);
        // The percent sign is passed as a format argument rather than written into the string
        // resource. The content description uses a separate resource so screen readers get their
        // own wording.
        statusView.setText(getResources().getString(R.string.storage_usage, used, "%"));
        statusView.setContentDescription(getResources().getString(R.string.access_storage_usage, used, "%"));
    }
}
