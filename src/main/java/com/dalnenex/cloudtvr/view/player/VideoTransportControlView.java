/*
 * Shows the playback position as a seek bar between an elapsed-time and a total-time label,
 * scaling positions onto the bar's fixed range. Callers push the current position through
 * setPlaybackCompleteFraction and updateSeekBarStartTime and the duration through
 * updateSeekBarForCasting; when the view is the bar's listener, a user drag converts the bar's
 * progress back to a time using assetDuration. Dependencies are injected in the constructor and
 * the child views are found in onFinishInflate, so the update methods must not run before
 * inflation finishes.
 */
package com.dalnenex.cloudtvr.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.utils.DateTimeUtils;

/**
 * The player's timeline: a seek bar over the asset's duration between the elapsed and the total
 * time. The bar's progress runs from 0 to PROGRESS_MAX whatever the duration.
 */
public class VideoTransportControlView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    static final int PROGRESS_MAX = 1000;

    DateTimeUtils dateTimeUtils;
    ResumePointManager resumePointManager;
    AccessibilityHelper accessibilityHelper;

    private SeekBar timelineSeekBar;
    private TextView startTime;
    private TextView endTime;
    private long assetDuration;

    public VideoTransportControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews have no XtvApplication, so injection is skipped there and the injected
        // fields stay null.
        if (!isInEditMode()) {
            ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timelineSeekBar = findViewById(R.id.video_transport_timeline);
        startTime = findViewById(R.id.video_transport_start_time);
        endTime = findViewById(R.id.video_transport_end_time);
        timelineSeekBar.setMax(PROGRESS_MAX);
    }

    public SeekBar getTimelineSeekBar() {
        return timelineSeekBar;
    }

    public long getAssetDuration() {
        return assetDuration;
    }

    /**
     * A cast stream is timed by the receiver: the bar covers the given duration.
     */
    public void updateSeekBarForCasting(long duration) {
        assetDuration = duration;
        endTime.setText(dateTimeUtils.formatSkipTime(duration));
    }

    public void updateSeekBarStartTime(int position) {
        startTime.setText(dateTimeUtils.formatSkipTime(position));
        timelineSeekBar.setContentDescription(dateTimeUtils.getFormattedDuration(getResources(), position));
    }

    public void setPlaybackCompleteFraction(int position, int duration) {
        // Multiplying as long keeps large positions from overflowing int: position 3,000,000 gives
        // 3,000,000,000 before division. Position 30,000 of 120,000 gives 30,000 * 1000 / 120,000
        // = 250; a zero or negative duration gives 0.
        timelineSeekBar.setProgress(duration > 0 ? (int) ((long) position * PROGRESS_MAX / duration) : 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Reverses the scaling with assetDuration: a duration of 120,000 at progress 250 of
            // 1000 shows 30,000, while after reset the duration is 0 and every drag shows 0.
            updateSeekBarStartTime((int) (assetDuration * progress / seekBar.getMax()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void reset() {
        assetDuration = 0;
        timelineSeekBar.setProgress(0);
        timelineSeekBar.setEnabled(false);
        startTime.setText(null);
        endTime.setText(null);
    }
}
