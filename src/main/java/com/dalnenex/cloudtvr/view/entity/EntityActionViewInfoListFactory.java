/*
 * Builds the handler behind each action button of an entity's detail screen from lists the options
 * target hands over when the factory is made. The constructor reads the watchable,
 * deletable-or-modifiable and downloadable programs once. From them it picks the program to
 * resume, an already downloaded file and the first recordable airing, and buildActionViewTypeList
 * and setActionHandlers then read those choices. A handler acts at once when exactly one program
 * applies and opens an option dialog targeted at the parent fragment when there are several.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.widget.DeleteOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.DownloadOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.ModifyOptionsDialogFragment;
import com.dalnenex.cloudtvr.view.widget.WatchOptionsDialogFragment;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AssetOptionsDialogFragment;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.metadata.ActionViewType;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.view.metadata.action.ScheduleRecordingActionHandler;

import java.util.List;

/**
 * The actions of an entity's detail screen, from the programs its screen (the options target)
 * offers: watch the best option or resume, pick among several ways to watch, record its next
 * airing, download, modify or delete its recordings, and buy or rent it. Where there is more than
 * one program to choose from, the action opens its option dialog on the screen.
 */
public class EntityActionViewInfoListFactory extends ProgramListItemActionViewInfoListFactory {

    /**
     * Programs the entity can be downloaded as; their count decides whether Download acts at once
     * or opens a dialog.
     */
    private final List<DownloadableProgram> downloadables;
    /**
     * First live watchable whose canRecord is true, or null; it alone decides whether Record is
     * offered and scheduled.
     */
    private LinearProgram recordable;

    public EntityActionViewInfoListFactory(CreativeWork creativeWork, PlayableProgram bestWatchOption, Fragment parentFragment,
                                           FlowController flowController, PlayableProgramOptionsTarget playableProgramOptionsTarget,
                                           DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory,
                                           ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory,
                                           TransactionActionHandlerFactory transactionActionHandlerFactory, ErrorFormatter errorFormatter,
                                           DownloadManager downloadManager, InternetConnection internetConnection, XtvUserManager userManager,
                                           RestrictionsManager restrictionsManager, XtvAnalyticsManager analyticsManager,
                                           BestWatchOptionManager bestWatchOptionManager, ResumePointManager resumePointManager,
                                           FeatureManager featureManager, List<TransactionOffer> seasonPurchasableOffers) {
        // bestWatchOption is passed twice, in two separate parameter positions of the parent
        // constructor.
        super(creativeWork, bestWatchOption, parentFragment, flowController, playableProgramOptionsTarget, deleteRecordingActionHandlerFactory,
                returnDownloadActionHandlerFactory, transactionActionHandlerFactory, errorFormatter, downloadManager, internetConnection,
                userManager, restrictionsManager, bestWatchOption, analyticsManager, bestWatchOptionManager, resumePointManager,
                featureManager, seasonPurchasableOffers);
        // All three lists are requested with a null argument and kept for the life of this
        // factory.
        watchablesList = playableProgramOptionsTarget.getWatchablesList(null);
        deletableModifiableList = playableProgramOptionsTarget.getDeletableModifiableList(null);
        downloadables = playableProgramOptionsTarget.getDownloadablePrograms(null);
        // Looks up a downloaded file for each downloadable until one is found; once downloadFile
        // is non-null the remaining programs are skipped, so the first program with a file wins.
        for (DownloadableProgram downloadable : downloadables) {
            if (downloadFile == null) {
                downloadFile = downloadManager.findFileForProgram(downloadable);
            }
        }
        programToResume = getLastPlayableProgramIfAvailable(watchablesList);
        // Restricted when there is no best option at all or the manager reports that it cannot be
        // played.
        isRestricted = bestWatchOption == null || !bestWatchOptionManager.isPlayable(bestWatchOption);
        // Takes the first match in list order, so later recordable airings are ignored.
        for (PlayableProgram watchable : watchablesList) {
            if (recordable == null && watchable instanceof LinearProgram && ((LinearProgram) watchable).canRecord()) {
                recordable = (LinearProgram) watchable;
            }
        }
    }

    /**
     * The actions a program list item has, with Record when an airing of the entity can still be
     * recorded.
     */
    @Override
    protected List<ActionViewType> buildActionViewTypeList() {
        // Record goes at the end of the parent's list, after every action the parent built.
        List<ActionViewType> types = super.buildActionViewTypeList();
        if (recordable != null) {
            types.add(SimpleActionViewType.RECORD);
        }
        return types;
    }

    @Override
    protected void setActionHandlers() {
        playResumeAssetHandler = new ActionHandler() {
            @Override
            public void handle(View v) {
                // Plays the resume program when one was found, otherwise the best watch option.
                flowController.playProgram(programToResume != null ? programToResume : bestWatchOptionProgram);
            }
        };
        restartAssetHandler = new ActionHandler() {
            @Override
            public void handle(View v) {
                flowController.restartProgram(programToResume);
            }
        };
        // Watch options always go through the dialog, whatever the number of watchables.
        watchOptionsHandler = optionsHandler(WatchOptionsDialogFragment.class);
        if (recordable != null) {
            scheduleRecordingHandler = new ScheduleRecordingActionHandler(recordable, creativeWork.getCreativeWorkType());
        }
        if (!downloadables.isEmpty()) {
            // With one downloadable the choice is handed straight to the parent fragment, which
            // must implement DownloadSelectionListener or the cast fails on tap. With none,
            // downloadHandler is left as it was.
            downloadHandler = downloadables.size() > 1 ? optionsHandler(DownloadOptionsDialogFragment.class) : new ActionHandler() {
                @Override
                public void handle(View v) {
                    ((DownloadOptionsDialogFragment.DownloadSelectionListener) parentFragment).onDownloadSelected(downloadables.get(0));
                }
            };
        }
        // Two or more recordings open a picker for delete and modify, and exactly one is acted on
        // directly through the options target. With none, both handlers are left untouched.
        if (deletableModifiableList.size() > 1) {
            deleteRecordingHandler = optionsHandler(DeleteOptionsDialogFragment.class);
            modifyRecordingHandler = optionsHandler(ModifyOptionsDialogFragment.class);
        } else if (!deletableModifiableList.isEmpty()) {
            final Recording recording = deletableModifiableList.get(0);
            deleteRecordingHandler = new ActionHandler() {
                @Override
                public void handle(View v) {
                    playableProgramOptionsTarget.delete(recording);
                }
            };
            modifyRecordingHandler = new ActionHandler() {
                @Override
                public void handle(View v) {
                    playableProgramOptionsTarget.modify(recording);
                }
            };
        }
        // Rent, buy and subscribe all open the same movie screen, built from the entity's self
        // link.
        rentBuyItemHandler = new ActionHandler() {
            @Override
            public void handle(View v) {
                flowController.dive(MercuryMovieFragment.newInstance(creativeWork.getSelfLink()), MercuryMovieFragment.TAG);
            }
        };
        subscribeItemHandler = rentBuyItemHandler;
    }

    /**
     * Opens the option dialog over the screen, which lists the entity's programs and takes the
     * choice.
     */
    private ActionHandler optionsHandler(final Class<? extends AssetOptionsDialogFragment> dialogClass) {
        return new ActionHandler() {
            @Override
            public void handle(View v) {
                // The dialog is given only the entity title in its arguments, with no program in
                // the instance state.
                Bundle arguments = new Bundle();
                new AssetOptionsDialogFragment.InstanceState(null, creativeWork.getEntityTitle()).addToBundle(arguments);
                DialogFragment dialog = (DialogFragment) Fragment.instantiate(v.getContext(), dialogClass.getName(), arguments);
                // The parent fragment becomes the dialog's target with request code 0, and the
                // dialog is shown through the parent's fragment manager.
                dialog.setTargetFragment(parentFragment, 0);
                dialog.show(parentFragment.getFragmentManager(), AssetOptionsDialogFragment.TAG);
            }
        };
    }
}
