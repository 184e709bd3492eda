/*
 * Builds, on each call to create, a presenter that fills a metadata view from one playable
 * program. create works out whether parental controls lock the program and passes that, the
 * program and the flow controller to an inner presenter that uses the factory's formatters and
 * managers. Each present step branches on the program's concrete type, VOD, recording, linear or
 * TVE, to choose the formatter and its arguments. Both detail lines are built twice, once for
 * display and once as the screen-reader description. Actions start with Watch and add Delete only
 * for a deletable recording.
 */
package com.dalnenex.cloudtvr.view.shared;

import android.content.Context;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.entity.LinearAssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.ActionViewInfo;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the metadata presenter of one playable program: the title, the kind of program and its
 * two detail lines as the program's formatter words them, the description, the art, the reviews,
 * and Watch (plus Delete for a recording that can be deleted).
 */
public class MetadataPresenterFactory {
    /**
     * Shared by every presenter this factory makes; the inner presenter class reads them directly.
     */
    private final DateTimeUtils dateTimeUtils;
    private final RestrictionsManager restrictionsManager;
    private final DownloadManager downloadManager;
    private final DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    private final ReturnDownloadActionHandlerFactory returnDownloadHandlerFactory;
    private final TransactionActionHandlerFactory transactionActionHandlerFactory;
    private final ErrorFormatter errorFormatter;
    private final InternetConnection internetConnection;
    private final XtvUserManager userManager;
    private final DownloadConditionalResourceProvider downloadResourceProvider;
    private final TveAssetFormatter tveAssetFormatter;
    private final XtvVodAssetFormatter xtvVodAssetFormatter;
    private final RecordingFormatter recordingFormatter;
    private final LinearAssetFormatter linearAssetFormatter;
    private final BestWatchOptionManager bestWatchOptionManager;
    private final XtvAnalyticsManager xtvAnalyticsManager;
    private final ResumePointManager resumePointManager;
    private final ResourceProvider resourceProvider;
    private final FeatureManager featureManager;
    private final DetailBadgeProvider detailBadgeProvider;

    /**
     * Stores each collaborator as given and checks nothing, so a null only shows up when the step
     * that uses it runs.
     */
    public MetadataPresenterFactory(DateTimeUtils dateTimeUtils, RestrictionsManager restrictionsManager, DownloadManager downloadManager,
                                    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory,
                                    ReturnDownloadActionHandlerFactory returnDownloadHandlerFactory,
                                    TransactionActionHandlerFactory transactionActionHandlerFactory, ErrorFormatter errorFormatter,
                                    InternetConnection internetConnection, XtvUserManager userManager,
                                    DownloadConditionalResourceProvider downloadResourceProvider, TveAssetFormatter tveAssetFormatter,
                                    XtvVodAssetFormatter xtvVodAssetFormatter, RecordingFormatter recordingFormatter,
                                    LinearAssetFormatter linearAssetFormatter, BestWatchOptionManager bestWatchOptionManager,
                                    XtvAnalyticsManager xtvAnalyticsManager, ResumePointManager resumePointManager,
                                    ResourceProvider resourceProvider, FeatureManager featureManager, DetailBadgeProvider detailBadgeProvider) {
        this.dateTimeUtils = dateTimeUtils;
        this.restrictionsManager = restrictionsManager;
        this.downloadManager = downloadManager;
        this.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
        this.returnDownloadHandlerFactory = returnDownloadHandlerFactory;
        this.transactionActionHandlerFactory = transactionActionHandlerFactory;
        this.errorFormatter = errorFormatter;
        this.internetConnection = internetConnection;
        this.userManager = userManager;
        this.downloadResourceProvider = downloadResourceProvider;
        this.tveAssetFormatter = tveAssetFormatter;
        this.xtvVodAssetFormatter = xtvVodAssetFormatter;
        this.recordingFormatter = recordingFormatter;
        this.linearAssetFormatter = linearAssetFormatter;
        this.bestWatchOptionManager = bestWatchOptionManager;
        this.xtvAnalyticsManager = xtvAnalyticsManager;
        this.resumePointManager = resumePointManager;
        this.resourceProvider = resourceProvider;
        this.featureManager = featureManager;
        this.detailBadgeProvider = detailBadgeProvider;
    }

    public XtvDefaultMetadataPresenter create(Context context, XtvDefaultMetadataView view, PlayableProgram program,
                                              ParentalControlsSettings parentalControlsSettings, FlowController flowController) {
        // Locked only when settings exist, are enabled and lock this program; for example null
        // settings, or disabled settings that would lock it, both give false.
        boolean locked = parentalControlsSettings != null && parentalControlsSettings.isEnabled() && parentalControlsSettings.isLocked(program);
        // The factory keeps no reference to the presenter; each call builds a new one.
        return new ProgramMetadataPresenter(context, view, program, locked, flowController);
    }

    /**
     * The program, lock state and download are fixed at construction, while the resume position
     * and playability are asked for again each time a step runs.
     */
    private class ProgramMetadataPresenter extends XtvDefaultMetadataPresenter {
        private final PlayableProgram program;
        private final boolean locked;
        private final FlowController flowController;
        private final XtvDownload download;

        ProgramMetadataPresenter(Context context, XtvDefaultMetadataView view, PlayableProgram program, boolean locked,
                                 FlowController flowController) {
            super(context, view);
            this.program = program;
            this.locked = locked;
            this.flowController = flowController;
            // Only downloadable programs are looked up; the result is computed once and reused by
            // line2 for VOD, recording and TVE programs.
            this.download = program instanceof DownloadableProgram ? downloadManager.findFileForProgram((DownloadableProgram) program) : null;
        }

        @Override
        public String getId() {
            return program.getSelfLink();
        }

        @Override
        public void presentPosterArt() {
            // getDimension gives pixels as a float, and the cast drops the fraction.
            int width = (int) context.getResources().getDimension(R.dimen.network_logo_list_header_width);
            int height = (int) context.getResources().getDimension(R.dimen.network_logo_list_header_height);
            view.setPosterArt(program.getCreativeWork(), width, height, null);
        }

        @Override
        public void presentTitle() {
            view.setTitleText(program.getTitle() == null ? "" : program.getTitle());
        }

        @Override
        public void presentSubtitle() {
            // The checks run in this order, so a program of more than one type takes the first
            // match; anything that is not VOD, a recording or linear gets the TVE label. For
            // example a linear program shows the on-now string.
            String sourceType;
            if (program instanceof VodProgram) {
                sourceType = xtvVodAssetFormatter.getWatchableSourceType((VodProgram) program);
            } else if (program instanceof Recording) {
                sourceType = recordingFormatter.getWatchableSourceType((Recording) program);
            } else if (program instanceof LinearProgram) {
                sourceType = context.getString(R.string.on_now);
            } else {
                sourceType = context.getString(R.string.tve_sourcetype_label);
            }
            view.setSubTitleText(sourceType == null ? "" : sourceType);
        }

        /**
         * Left empty, so this presenter puts nothing in the contextual header;
         * presentBodyDetailText and presentDetails are empty the same way.
         */
        @Override
        public void presentContextualHeader() {
        }

        @Override
        public void presentConditionalNotification() {
            // The same line is built twice, as plain text for display and with forScreenReader
            // true for the content description.
            view.setConditionalNotificationText(line2(false));
            view.setConditionalNotificationContentDescription(line2(true));
        }

        @Override
        public void presentAssetInfoText() {
            // As in presentConditionalNotification, the line is built once for display and once
            // for the screen reader.
            view.setAssetInfoText(line1(false));
            view.setAssetInfoContentDescription(line1(true));
        }

        @Override
        public void presentBodyDetailText() {
        }

        @Override
        public void presentBodyText() {
            CreativeWork creativeWork = program.getCreativeWork();
            // A program without a creative work gets null body text rather than an empty string.
            view.setBodyText(creativeWork == null ? null : creativeWork.getDescription());
        }

        @Override
        public void presentDetails() {
        }

        @Override
        public void presentReviews() {
            // Without a creative work the view's reviews are left as they were, not cleared.
            if (program.getCreativeWork() != null) {
                view.setReviews(program.getCreativeWork());
            }
        }

        @Override
        public void presentActions() {
            List<ActionViewInfo> actions = new ArrayList<>();
            // Watch is always added, even for a program that cannot be played; only its restricted
            // flag reflects isPlayable, and its handler asks the flow controller to play the
            // program either way.
            ActionViewInfo watch = new ActionViewInfo(SimpleActionViewType.WATCH);
            watch.setRestricted(!bestWatchOptionManager.isPlayable(program));
            watch.setActionHandler(new ActionHandler() {
                @Override
                public void handle(View v) {
                    flowController.playProgram(program);
                }
            });
            actions.add(watch);
            // Delete comes after Watch and only for a recording whose canDelete is true, with a
            // handler from the delete factory that also gets the error formatter.
            if (program instanceof Recording && ((Recording) program).canDelete()) {
                ActionViewInfo delete = new ActionViewInfo(SimpleActionViewType.DELETE_RECORDING);
                delete.setActionHandler(deleteRecordingActionHandlerFactory.createHandler((Recording) program, errorFormatter));
                actions.add(delete);
            }
            view.populateActionViews(actions);
        }

        /**
         * Returns null for a program of none of the four types. VOD passes the latest resume
         * position, read anew on each call, along with two false flags; the other formatters get
         * their own fixed flags.
         */
        private String line1(boolean forScreenReader) {
            if (program instanceof VodProgram) {
                return xtvVodAssetFormatter.getWatchableDetailsLine1((VodProgram) program, resumePointManager.getLatestResumePosition(program),
                        false, false, forScreenReader);
            } else if (program instanceof Recording) {
                return recordingFormatter.getWatchableDetailsLine1((Recording) program, true, forScreenReader);
            } else if (program instanceof LinearProgram) {
                return linearAssetFormatter.getWatchableDetailsLine1((LinearProgram) program, true, forScreenReader);
            } else if (program instanceof TveProgram) {
                return tveAssetFormatter.getWatchableDetailsLine1((TveProgram) program, false, true, forScreenReader);
            }
            return null;
        }

        /**
         * The download found at construction goes to the VOD, recording and TVE formatters, while
         * the linear formatter gets only the lock and screen-reader flags. Returns null when the
         * program matches none of the four types.
         */
        private String line2(boolean forScreenReader) {
            if (program instanceof VodProgram) {
                return xtvVodAssetFormatter.getWatchableDetailsLine2((VodProgram) program, download, locked, forScreenReader, true);
            } else if (program instanceof Recording) {
                return recordingFormatter.getWatchableDetailsLine2((Recording) program, download, locked, forScreenReader, true);
            } else if (program instanceof LinearProgram) {
                return linearAssetFormatter.getWatchableDetailsLine2((LinearProgram) program, locked, forScreenReader);
            } else if (program instanceof TveProgram) {
                return tveAssetFormatter.getWatchableDetailsLine2((TveProgram) program, download, locked, forScreenReader, true);
            }
            return null;
        }
    }
}
