/*
 * Decides which action buttons a program list item shows, such as watch, resume, download, delete
 * or modify, return, and buy, rent or subscribe. The constructor fixes the collaborators. The
 * mutable fields (watchables, recordings, download, resume target, restriction) are not set in
 * this class and must be assigned before buildActionViewTypeList runs; a null value simply drops
 * the related actions. Two helpers support that setup: one finds the watchable with the newest
 * resume point, and one extracts a program id for each supported program type.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.support.v4.app.Fragment;

import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.model.program.resumepoint.ResumePoint;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.metadata.ActionViewInfoListFactory;
import com.dalnenex.common.view.metadata.ActionViewType;
import com.dalnenex.common.view.metadata.CompositeActionViewType;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base; the collaborator fields are final and protected so subclasses can build action
 * handlers from them.
 */
public abstract class ProgramListItemActionViewInfoListFactory extends ActionViewInfoListFactory {

    protected final PlayableProgram program;
    protected final FlowController flowController;
    protected final DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    protected final PlayableProgramOptionsTarget playableProgramOptionsTarget;
    protected final Fragment parentFragment;
    protected final ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    protected final TransactionActionHandlerFactory transactionActionHandlerFactory;
    protected final ErrorFormatter errorFormatter;
    protected final DownloadManager downloadManager;
    protected final InternetConnection internetConnection;
    protected final XtvUserManager userManager;
    protected final RestrictionsManager restrictionsManager;
    protected final PlayableProgram bestWatchOptionProgram;
    protected final CreativeWork creativeWork;
    protected final ResumePointManager resumePointManager;
    protected final FeatureManager featureManager;

    // lists to hold and store the watchables for our item
    protected List<PlayableProgram> watchablesList;
    /**
     * Recordings considered for the delete and modify menu; a null or empty list hides that menu.
     */
    protected List<Recording> deletableModifiableList;
    /**
     * Download state for this item; it decides between the in-progress branch and the normal
     * branch when the action list is built.
     */
    protected XtvDownload downloadFile;
    protected boolean isRestricted;
    /**
     * Non-null only when a resumable watchable exists; it selects the start-over-or-resume action
     * instead of plain watch.
     */
    protected PlayableProgram programToResume;
    protected XtvAnalyticsManager analyticsManager;
    protected BestWatchOptionManager bestWatchOptionManager;
    /**
     * Stored here but not read in this class.
     */
    protected final List<TransactionOffer> seasonPurchasableOffers;

    public ProgramListItemActionViewInfoListFactory(CreativeWork creativeWork, PlayableProgram playableProgram, Fragment parentFragment, FlowController flowController,
                                                    PlayableProgramOptionsTarget playableProgramOptionsTarget, DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory,
                                                    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory,
                                                    TransactionActionHandlerFactory transactionActionHandlerFactory,
                                                    ErrorFormatter errorFormatter, DownloadManager downloadManager, InternetConnection internetConnection,
                                                    XtvUserManager userManager, RestrictionsManager restrictionsManager,
                                                    PlayableProgram bestWatchOption, XtvAnalyticsManager analyticsManager, BestWatchOptionManager bestWatchOptionManager,
                                                    ResumePointManager resumePointManager, FeatureManager featureManager, List<TransactionOffer> seasonPurchasableOffers) {
        this.creativeWork = creativeWork;
        this.program = playableProgram;
        this.parentFragment = parentFragment;
        this.flowController = flowController;
        this.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
        this.playableProgramOptionsTarget = playableProgramOptionsTarget;
        this.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
        this.transactionActionHandlerFactory = transactionActionHandlerFactory;
        this.errorFormatter = errorFormatter;
        this.downloadManager = downloadManager;
        this.internetConnection = internetConnection;
        this.userManager = userManager;
        this.restrictionsManager = restrictionsManager;
        // The parameter named bestWatchOption is stored as bestWatchOptionProgram.
        this.bestWatchOptionProgram = bestWatchOption;
        this.analyticsManager = analyticsManager;
        this.bestWatchOptionManager = bestWatchOptionManager;
        this.resumePointManager = resumePointManager;
        this.featureManager = featureManager;
        this.seasonPurchasableOffers = seasonPurchasableOffers;
    }

    @Override
    protected List<ActionViewType> buildActionViewTypeList() {
        // Order matters, because actions are listed in the order added. Example: no download, no
        // resume point, two watchables, no recordings and no download handler gives WATCH then
        // WATCH_OPTIONS, and then any purchase actions.
        List<ActionViewType> typeList = new ArrayList<>();

        // An unfinished download replaces every watch, record and download action; progress shows,
        // plus cancel while the download is running, or a cancel-options menu when it is not.
        if (downloadFile != null && !downloadFile.isDownloadComplete()) {
            typeList.add(SimpleActionViewType.DOWNLOAD_PROGRESS);
            if (downloadFile.isDownloadInProgress()) {
                typeList.add(SimpleActionViewType.CANCEL_DOWNLOAD);
            } else {
                typeList.add(CompositeActionViewType.CANCELABLE_DOWNLOAD_OPTIONS);
            }
        } else {
            // Resume wins over plain watch only when the resume-point manager allows start over;
            // otherwise one or more watchables give WATCH.
            if (programToResume !=null && resumePointManager.isStartOverAllowed()) {
                typeList.add(CompositeActionViewType.START_OVER_OR_RESUME);
            } else if (watchablesList != null && watchablesList.size() > 0) {
                typeList.add(SimpleActionViewType.WATCH);
            }
            // A choice between options appears only when there are at least two watchables.
            if ((watchablesList != null) && (watchablesList.size() > 1)) {
                typeList.add(SimpleActionViewType.WATCH_OPTIONS);
            }
            // A finished download offers RETURN, and delete or modify and new downloads are then
            // hidden.
            if(downloadFile != null && downloadFile.isDownloadComplete()) {
                typeList.add(SimpleActionViewType.RETURN);
            } else {
                if(shouldShowDeleteModifyOptions(deletableModifiableList)) {
                    typeList.add(CompositeActionViewType.DELETABLE_RECORD_OPTIONS);
                }
                if (downloadHandler != null) {
                    typeList.add(SimpleActionViewType.DOWNLOAD);
                }
            }
        }
        // Purchase actions are added after either branch, so they can appear beside download
        // progress; they need the transactional feature and watch options on the creative work.
        if (featureManager.isTransactionalEnabled()) {
            if (creativeWork != null && creativeWork.getWatchOptions() != null) {
                SimpleActionViewType simpleActionViewType = getPurchaseAction(creativeWork.getWatchOptions());
                if (simpleActionViewType != null) {
                    typeList.add(simpleActionViewType);
                }
                if (creativeWork.getWatchOptions().getHasSubscribableOffers()) {
                    typeList.add(SimpleActionViewType.SUBSCRIBE);
                }
            }
        }

        return typeList;
    }

    /**
     * Maps the offer flags to a single action: both flags give RENT_BUY, only buy gives BUY, only
     * rent gives RENT, and neither gives null, which adds nothing.
     */
    private SimpleActionViewType getPurchaseAction(WatchOptions watchOptions) {
        boolean isBuyable = watchOptions.getHasBuyableOffers();
        boolean isRentable = watchOptions.getHasRentableOffers();
        if (isBuyable && isRentable) {
            return SimpleActionViewType.RENT_BUY;
        } else if (isBuyable) {
            return SimpleActionViewType.BUY;
        } else if (isRentable) {
            return SimpleActionViewType.RENT;
        } else {
            return null;
        }
    }

    /**
     * True as soon as any one recording allows both delete and modify; a recording that allows
     * only one of them does not count.
     */
    private boolean shouldShowDeleteModifyOptions(List<Recording> recordingList) {
        if (recordingList != null && recordingList.size() > 0) {
            for (Recording recording : recordingList) {
                if (recording.canDelete() && recording.canModify()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isRestricted() {
        return isRestricted;
    }

    /**
     * Returns the watchable whose resume point has the newest update date, or null for an empty
     * list or when none has one; the list itself must not be null. Only currently resumable
     * programs are asked for a resume point. Example: A updated at 10:00, B at 9:00 and C with no
     * point gives A. Because the comparison is strictly after, the first program in list order
     * wins a tie.
     */
    public PlayableProgram getLastPlayableProgramIfAvailable(List<PlayableProgram> watchables) {
        PlayableProgram latestProgram = null;
        ResumePoint latestResumePoint = null;

        for (PlayableProgram program : watchables) {
            ResumePoint resumePoint = null;

            if (program instanceof ResumableProgram) {
                ResumableProgram resumableProgram = (ResumableProgram) program;
                if (resumableProgram.isCurrentlyResumable()) {
                    resumePoint = resumePointManager.getLatestResumePoint(resumableProgram);
                }
            }

            // If resume point not available, ignore
            if (resumePoint == null) {
                continue;
            }

            // If our latest resume point is null, use this one
            if (latestResumePoint == null) {
                latestResumePoint = resumePoint;
                latestProgram = program;
            }
            // Otherwise use the newer date updated between this program and
            // the current latest.
            else if (resumePoint.getDateUpdated().after(latestResumePoint.getDateUpdated())) {
                latestResumePoint = resumePoint;
                latestProgram = program;
            }
        }

        return latestProgram;
    }

    /**
     * Each supported type keeps its id in a different member, and VodProgram uses its program id.
     * Any other type gives null, and a program that is both a Recording and another type takes the
     * Recording id because that check comes first.
     */
    String getIdForProgram(PlayableProgram program) {
        String id = null;
        if (program instanceof Recording) {
            id = ((Recording) program).getId();
        } else if (program instanceof TveProgram) {
            id = ((TveProgram) program).getId();
        } else if (program instanceof VodProgram){
            id = ((VodProgram) program).getProgramId();
        }
        return id;
    }
}
