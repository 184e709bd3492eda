/*
 * Lists every watchable program of the entity, one row each, in the order the watch options give,
 * with no headers. It loads parental control settings from the DAO on an io thread and delivers
 * them on the main thread. Each row is bound through the inherited formatterHelper and
 * resumePointManager.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * All the ways to watch one entity in one list: recordings, on demand, live and TV Go, each row
 * saying where it comes from, its run time or airtime, and its badges.
 */
public class GroupedDetailFragment extends ReplayListFragment {

    @Inject
    ParentalControlsSettingsDao pcSettingsDao;
    @Inject
    RecordingTaskExecutorFactory deleteRecordingExecutorFactory;
    @Inject
    InternetConnection connection;

    public static GroupedDetailFragment newInstance(String entityId) {
        GroupedDetailFragment fragment = new GroupedDetailFragment();
        fragment.setArguments(entityArguments(entityId));
        return fragment;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected Observable<ParentalControlsSettings> loadParentalControlsSettings() {
        // The DAO read runs on an io scheduler and results arrive on the main thread, where views
        // can be touched; in RxJava 2, a null from get arrives as an error, since fromCallable
        // cannot emit null.
        return Observable.fromCallable(pcSettingsDao::get)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected List<?> getRows(EntityResource entityResource) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        // Unlike the episode list, these programs are neither sorted nor grouped.
        return watchOptions != null ? watchOptions.getWatchablePrograms() : Collections.emptyList();
    }

    @Override
    protected void bindProgram(ProgramViewHolder holder, PlayableProgram program, boolean locked) {
        // The resume position is read once per bind and shared by the shown and spoken first line.
        long watchedSeconds = resumePointManager.getLatestResumePosition(program);
        holder.title.setText(formatterHelper.getWatchableSourceType(program));
        holder.details1.setText(formatterHelper.getWatchableDetailsLine1(program, watchedSeconds, false));
        holder.details1.setContentDescription(formatterHelper.getWatchableDetailsLine1(program, watchedSeconds, true));
        // Each line is formatted twice, false for the shown text and true for the screen reader
        // description.
        holder.details2.setText(formatterHelper.getBadges(program, locked, false));
        holder.details2.setContentDescription(formatterHelper.getBadges(program, locked, true));
    }
}
