/*
 * Serves the option dialogs from one EntityResource. Each list method rereads the entity's watch
 * options on every call and narrows them with ofCreativeWork, returning an empty list when the
 * entity has no watch options. delete passes the recording to DeleteRecordingActionHandler, along
 * with a task executor made for it and the activity's content view. modify passes it to
 * ModifyRecordingActionHandler with the entity's creative work type and the fragment manager.
 */
package com.dalnenex.cloudtvr.model;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandler;
import com.dalnenex.common.view.metadata.action.ModifyRecordingActionHandler;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the option dialogs from one loaded entity: its watch options give the lists, and delete
 * and modify go through the common recording action handlers on the given activity.
 */
public class DefaultPlayableProgramOptionsTarget implements PlayableProgramOptionsTarget {

    private final EntityResource entityResource;
    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final RecordingTaskExecutorFactory recordingTaskExecutorFactory;
    private final ErrorFormatter errorFormatter;
    private final Bus messageBus;
    private final XtvAnalyticsManager analyticsManager;

    public DefaultPlayableProgramOptionsTarget(EntityResource entityResource,
                                               Activity activity,
                                               FragmentManager fragmentManager,
                                               ParentalControlsSettings parentalControlsSettings,
                                               RecordingTaskExecutorFactory recordingTaskExecutorFactory,
                                               ErrorFormatter errorFormatter,
                                               Bus messageBus,
                                               XtvAnalyticsManager analyticsManager,
                                               EntityBundle entityBundle) {
        this.entityResource = entityResource;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.recordingTaskExecutorFactory = recordingTaskExecutorFactory;
        this.errorFormatter = errorFormatter;
        this.messageBus = messageBus;
        this.analyticsManager = analyticsManager;
    }

    /**
     * When watch options exist, the result is always a new list, so callers can change it without
     * touching the watch options. When they are missing, the result is an immutable empty list
     * instead.
     */
    @Override
    public List<PlayableProgram> getWatchablesList(String creativeWorkSelfLink) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        return watchOptions == null ? Collections.<PlayableProgram>emptyList()
                : ofCreativeWork(watchOptions.getWatchablePrograms(), creativeWorkSelfLink);
    }

    /**
     * Keeps, in order, only recordings that can be deleted or modified; allowing either one is
     * enough. Unlike the other list methods, this one always returns a new mutable list, which is
     * empty when there are no watch options.
     */
    @Override
    public List<Recording> getDeletableModifiableList(String creativeWorkSelfLink) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        List<Recording> recordings = new ArrayList<>();
        if (watchOptions != null) {
            for (Recording recording : ofCreativeWork(watchOptions.getRecordings(), creativeWorkSelfLink)) {
                if (recording.canDelete() || recording.canModify()) {
                    recordings.add(recording);
                }
            }
        }
        return recordings;
    }

    /**
     * A new task executor is made for each deletion. The activity's content root view is looked up
     * at call time and handed to the handler.
     */
    @Override
    public void delete(Recording program) {
        new DeleteRecordingActionHandler(program, errorFormatter, recordingTaskExecutorFactory.createRecordingTaskExecutor(program),
                null, messageBus, analyticsManager).handle(activity.findViewById(android.R.id.content));
    }

    /**
     * The creative work type comes from the entity's creative work, not from the recording, so
     * every recording of this entity is modified with the same type.
     */
    @Override
    public void modify(Recording program) {
        new ModifyRecordingActionHandler(program, entityResource.getCreativeWork().getCreativeWorkType()).execute(fragmentManager);
    }

    /**
     * Follows the same rules as getWatchablesList: immutable empty when watch options are missing,
     * otherwise a new filtered list.
     */
    @Override
    public List<DownloadableProgram> getDownloadablePrograms(String creativeWorkSelfLink) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        return watchOptions == null ? Collections.<DownloadableProgram>emptyList()
                : ofCreativeWork(watchOptions.getDownloadablePrograms(), creativeWorkSelfLink);
    }

    /**
     * With a null link, every program is kept in a copy of the list. Otherwise a program is kept
     * only when its creative work exists and its self link equals the given one exactly. For
     * example, with link L and programs whose works link to L, have no work, and link to M, only
     * the first is kept.
     */
    private static <T extends Program> List<T> ofCreativeWork(List<T> programs, String creativeWorkSelfLink) {
        if (creativeWorkSelfLink == null) {
            return new ArrayList<>(programs);
        }
        List<T> matching = new ArrayList<>();
        for (T program : programs) {
            // Calling equals on the given link means a program whose self link is null simply does
            // not match.
            if (program.getCreativeWork() != null && creativeWorkSelfLink.equals(program.getCreativeWork().getSelfLink())) {
                matching.add(program);
            }
        }
        return matching;
    }
}
