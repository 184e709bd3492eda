/*
 * Opens the schedule-recording screen for one recordable asset when a view's action fires, and
 * reuses a fragment that is already attached instead of stacking a second one. The handler keeps
 * the asset and an optional creative work type and passes both to the new fragment.
 */
package com.dalnenex.common.view.metadata.action;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.RecordableAsset;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.dalnenex.common.view.ScheduleRecordingFragment;
import com.dalnenex.common.view.ViewExtKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the ScheduleRecordingFragment when invoked
 */
public class ScheduleRecordingActionHandler implements ActionHandler {
    private final RecordableAsset recordableAsset;
    private final CreativeWorkType creativeWorkType;


    private static final Logger LOG = LoggerFactory.getLogger(ScheduleRecordingActionHandler.class);


    public ScheduleRecordingActionHandler(RecordableAsset recordableAsset) {
        // Leaves the creative work type null, and the fragment receives it in that form.
        this(recordableAsset, null);
    }

    public ScheduleRecordingActionHandler(RecordableAsset recordableAsset, CreativeWorkType creativeWorkType) {
        this.recordableAsset = recordableAsset;
        this.creativeWorkType = creativeWorkType;
    }

    @Override
    public void handle(View view) {
        // The cast assumes the view sits in a FragmentActivity; any other host activity throws a
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) ViewExtKt.findActivityContext(view);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // The tag lookup makes repeat taps harmless: if the fragment is already attached, the
        // transaction commits with no operations.
        Fragment scheduleRecordingDialog = fm.findFragmentByTag("SCHEDULE_RECORDING");
        if (scheduleRecordingDialog ==  null) {
            scheduleRecordingDialog = new ScheduleRecordingFragment(recordableAsset, creativeWorkType);
            tx.add(scheduleRecordingDialog, "SCHEDULE_RECORDING");
        }
        tx.commit();
    }
}
