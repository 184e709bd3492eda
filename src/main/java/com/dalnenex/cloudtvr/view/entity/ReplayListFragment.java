/*
 * Lists every watchable program of an entity except linear airings, with no headers, and reuses
 * ProgramListFragment's loading, locking and click handling. Its own injected formatters feed an
 * EntityDetailFormatterHelper made in onAttach, which supplies each row's source line and badge
 * lines.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.app.Activity;


import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The games (or shows) of an entity that can be watched again: its recordings, on demand and TV Go
 * programs, each with where it comes from and its badges.
 */
public class ReplayListFragment extends ProgramListFragment {

    /**
     * Filled in by the component in inject, which ProgramListFragment's onAttach calls before this
     * class's onAttach continues.
     */
    @Inject
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    @Inject
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    @Inject
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    @Inject
    RestrictionsManager restrictionsManager;
    @Inject
    InternetConnection internetConnection;
    @Inject
    XtvUserManager userManager;
    @Inject
    DateTimeUtils dateTimeUtils;
    @Inject
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    @Inject
    TveAssetFormatter tveAssetFormatter;
    @Inject
    XtvVodAssetFormatter vodFormatter;
    @Inject
    RecordingFormatter recordingFormatter;
    @Inject
    LinearAssetFormatter linearFormatter;
    @Inject
    BestWatchOptionManager bestWatchOptionManager;
    @Inject
    ResumePointManager resumePointManager;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    FeatureManager featureManager;
    @Inject
    DetailBadgeProvider detailBadgeProvider;

    /**
     * Built on each attach from the injected formatters and the activity's resources; it is null
     * until onAttach.
     */
    protected EntityDetailFormatterHelper formatterHelper;

    public static ReplayListFragment newInstance(String entityId) {
        ReplayListFragment fragment = new ReplayListFragment();
        // The id goes into the arguments, so it survives the fragment being recreated.
        fragment.setArguments(entityArguments(entityId));
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach must run first because it calls inject, and the formatters passed below
        // are null until then.
        super.onAttach(activity);
        formatterHelper = new EntityDetailFormatterHelper(tveAssetFormatter, vodFormatter, recordingFormatter, linearFormatter,
                activity.getResources(), dateTimeUtils, detailBadgeProvider);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.entity_no_replays;
    }

    @Override
    protected List<?> getRows(EntityResource entityResource) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        // An entity without watch options gives no rows, so the empty-replays text is shown.
        if (watchOptions == null) {
            return Collections.emptyList();
        }
        List<PlayableProgram> replays = new ArrayList<>();
        for (PlayableProgram program : watchOptions.getWatchablePrograms()) {
            // Keeps all but linear programs, in their original order. Example: a recording, a
            // linear airing and an on-demand program give two rows, the recording and then the
            // on-demand program.
            if (!(program instanceof LinearProgram)) {
                replays.add(program);
            }
        }
        return replays;
    }

    @Override
    protected void bindProgram(ProgramViewHolder holder, PlayableProgram program, boolean locked) {
        holder.title.setText(program.getTitle());
        holder.details1.setText(formatterHelper.getWatchableSourceType(program));
        // The badges are built twice, differing only in the last flag. The false form is the
        // visible text, and the true form becomes the content description read by accessibility
        // services.
        holder.details2.setText(formatterHelper.getBadges(program, locked, false));
        holder.details2.setContentDescription(formatterHelper.getBadges(program, locked, true));
    }
}
