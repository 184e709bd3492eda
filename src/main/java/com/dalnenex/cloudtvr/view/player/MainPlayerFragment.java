/*
 * onViewCreated picks what to play in a fixed order: the channel id argument, then a finished
 * download of the program, then the channel of a linear program, then the program itself. It exits
 * to the cast controller when there is nothing to play, and to the unplayable state when the
 * program lacks a URL. Each of showLoading, showLock, showPlaying and showError clears the other
 * overlays, so only one state shows at a time. Resume and pause are passed on to the presenter,
 * and a parental controls PIN comes back through onPinValidated to the lock shown last.
 */
package com.dalnenex.cloudtvr.view.player;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.error.PlaybackLockErrorFormatter;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.MainPlayerPresenter;
import com.dalnenex.cloudtvr.model.video.MainPlayerPresenterFactory;
import com.dalnenex.cloudtvr.model.video.MainPlayerView;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.video.locks.CellularRestrictionsPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.ParentalControlsPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.InitializeLocalServerPlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLock;
import com.dalnenex.cloudtvr.model.video.locks.ResolveOttAuthPlaybackLock;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.cloudtvr.view.parentalcontrols.PinPostValidationAction;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;
import com.dalnenex.common.view.AuthenticatingFragment;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.cloudtvr.view.widget.playbacklock.CellularRestrictionsPlaybackLockPresenter;
import com.dalnenex.cloudtvr.view.widget.playbacklock.ParentalControlsPlaybackLockPresenter;
import com.dalnenex.cloudtvr.view.widget.playbacklock.CorruptDownloadErrorPresenter;
import com.dalnenex.cloudtvr.view.widget.playbacklock.PlaybackLockLayout;
import com.dalnenex.cloudtvr.view.widget.playbacklock.ValidateAssetUrlPlaybackLockPresenter;
import com.dalnenex.cloudtvr.webservice.WatchOptionResourceTaskFactory;
import com.dalnenex.common.accessibility.AccessibilityController;
import com.dalnenex.common.chromecast.module.XtvCastButtonFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.LoadingDots;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.squareup.otto.Bus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Provider;

/**
 * The player itself: it plays a channel, a recording or an on-demand program through the
 * presenter's session and shows, over the video, the loading dots, the lock that keeps the program
 * from playing or the error that stopped it. A program without a stream shows the technical
 * difficulties lock; with nothing to play it makes way for the expanded cast controller.
 */
public class MainPlayerFragment extends AuthenticatingFragment implements MainPlayerView,
        PromptForPinDialogDelegate.PinValidatedListener {
    private static final Logger LOG = LoggerFactory.getLogger(MainPlayerFragment.class);

    public static final String TAG = "MainPlayerFragment";
    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    private static final String ARG_CHANNEL_ID = "channelId";
    private static final String ARG_START_OVER = "startOver";

    /**
     * Set by the inject call in onAttach. Of these, this class reads downloadManager,
     * presenterFactory, playableAssetProvider and errorFormatter.
     */
    DownloadManager downloadManager;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    ErrorFormatter errorFormatter;
    DateTimeUtils dateTimeUtils;
    InternetConnection internetConnection;
    Bus messageBus;
    ArtImageLoaderFactory artImageLoaderFactory;
    MainPlayerPresenterFactory presenterFactory;
    AuthManager authManager;
    RestrictionsManager restrictionsManager;
    XtvUserManager userManager;
    PlayableAssetProvider playableAssetProvider;
    InputMethodManager inputMethodManager;
    ErrorHandlingUtil errorHandlingUtil;
    AccessibilityController accessibilityController;
    Task<LinearChannelResource> linearChannelResourceTask;
    WatchOptionResourceTaskFactory watchOptionResourceTaskFactory;
    TaskExecutorFactory taskExecutorFactory;
    AndroidDevice androidDevice;
    WifiManager wifiManager;
    HalObjectClientFactory<LinearProgram> linearProgramHalObjectClientFactory;
    Provider<HalStore> halStoreProvider;
    Task<GridChunk> gridChunkCache;
    DownloadConditionalResourceProvider downloadConditionalResourceProvider;
    BestWatchOptionManager bestWatchOptionManager;
    XtvAnalyticsManager analyticsManager;
    ResumePointManager resumePointManager;
    ResourceProvider resourceProvider;
    DetailBadgeProvider detailBadgeProvider;
    NotificationHelper notificationHelper;
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    XtvCastButtonFactory xtvCastButtonFactory;

    /**
     * Null until onViewCreated starts something. It stays null after the cast controller and
     * unplayable exits, which is why resume and pause check it.
     */
    private MainPlayerPresenter presenter;
    private LoadingDots loadingDots;
    private TextView errorView;
    private PlaybackLockLayout lockLayout;
    /**
     * The lock most recently passed to showLock; onPinValidated unlocks it only when it is a
     * parental controls lock.
     */
    private PlaybackLock shownLock;
    /**
     * Set when a program has no playback URL; with no presenter, onResumeInternal binds the URL
     * lock itself on each resume.
     */
    private boolean unplayable;

    /**
     * A null channelId means the program from playableAssetProvider is played; startOver matters
     * only on that program path.
     */
    public static MainPlayerFragment newInstance(@Nullable String channelId, boolean startOver) {
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putBoolean(ARG_START_OVER, startOver);
        MainPlayerFragment fragment = new MainPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((XtvApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_player, container, false);
        // Inflating with attachToRoot true returns the container rather than the dots, hence the
        // findViewById on the result.
        loadingDots = (LoadingDots) inflater.inflate(R.layout.loading_dots_component,
                (ViewGroup) view.findViewById(R.id.main_player_loading_container), true).findViewById(R.id.loading_dots);
        errorView = view.findViewById(R.id.main_player_error);
        lockLayout = view.findViewById(R.id.playback_lock);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance, and that reads as
        // no channel.
        String channelId = getArguments() != null ? getArguments().getString(ARG_CHANNEL_ID) : null;
        PlayableProgram program = playableAssetProvider.getPlayableProgram();
        // A channel argument always wins; a finished download gets the first try only when there
        // is no channel argument.
        if (channelId == null && playDownload(program)) {
            return;
        }
        if (channelId == null) {
            // A linear program plays as its channel, so it goes through playChannel rather than
            // playProgram.
            channelId = channelIdOf(program);
        }
        if (channelId == null && program == null) {
            LOG.debug("Nothing to play here; showing the expanded cast controller");
            // The cast controller takes this fragment's place in its container, so nothing further
            // runs here.
            getFragmentManager().beginTransaction()
                    .replace(getId(), new ExpandedControllerFragment())
                    .commit();
            return;
        }
        // Reaching here with no channel means the program is not null, since that case returned
        // above.
        if (channelId == null && program.getPlaybackUrl() == null) {
            LOG.warn("{} has no playback URL", program.getTitle());
            unplayable = true;
            return;
        }
        // Receives this fragment as its MainPlayerView.
        presenter = presenterFactory.create(this, getActivity());
        if (channelId != null) {
            presenter.playChannel(channelId);
        } else {
            // A linear program without a channel gets null from channelIdOf, so it also lands here
            // and plays as a program.
            presenter.playProgram(program, getArguments().getBoolean(ARG_START_OVER));
        }
    }

    /**
     * A program with a download that is no longer running plays from it, offline; false for any other.
     */
    private boolean playDownload(PlayableProgram program) {
        // Null programs, and programs that are not a DownloadableProgram, have no download to
        // check.
        XtvDownload download = program instanceof DownloadableProgram ? downloadManager.findFileForProgram((DownloadableProgram) program) : null;
        // A pending or running download does not count; the program then takes the normal path.
        if (download == null || download.isDownloadPending() || download.isDownloadInProgress()) {
            return false;
        }
        // The presenter is made here as well, because onViewCreated returns right after this path.
        presenter = presenterFactory.create(this, getActivity());
        presenter.playDownload((DownloadableProgram) program);
        return true;
    }

    private static String channelIdOf(PlayableProgram program) {
        if (program instanceof LinearProgram) {
            LinearChannel channel = ((LinearProgram) program).getChannel();
            // Null when the program is not linear or has no channel, which sends it to the program
            // path.
            return channel != null ? channel.getId() : null;
        }
        return null;
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Only one branch runs: either a presenter is resumed, or an unplayable program has its
        // URL lock bound again, since onPause unbinds it.
        if (presenter != null) {
            presenter.onResume();
        } else if (unplayable) {
            hideLoading();
            lockLayout.bind(new ValidateAssetUrlPlaybackLockPresenter(getResources()));
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        // Because the lock is unbound on every pause, the unplayable lock has to be rebound on
        // every resume.
        lockLayout.unbind();
        super.onPause();
    }

    @Override
    public void showLoading() {
        // Clears the error and the lock first, so the dots are the only overlay.
        errorView.setVisibility(View.GONE);
        lockLayout.unbind();
        loadingDots.setVisibility(View.VISIBLE);
        loadingDots.start();
    }

    @Override
    public void showLock(PlaybackLock lock) {
        // Recorded before anything else, even when the lock ends up shown as error text below.
        shownLock = lock;
        hideLoading();
        errorView.setVisibility(View.GONE);
        // A ResolveOttAuthPlaybackLock carrying an exception is shown as the formatter's error
        // text when the formatter yields one. A null result falls through to the choice of lock
        // layout below.
        if (lock instanceof ResolveOttAuthPlaybackLock && ((ResolveOttAuthPlaybackLock) lock).getException() != null) {
            FormattedError refusal = new PlaybackLockErrorFormatter(getResources())
                    .formatError(((ResolveOttAuthPlaybackLock) lock).getException());
            if (refusal != null) {
                lockLayout.unbind();
                errorView.setText(refusal.getDescription());
                errorView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // The cellular and local server presenters take the host activity's flow controller, so
        // these locks need a PlayerActivity host. Every other lock type gets the URL lock
        // presenter.
        if (lock instanceof CellularRestrictionsPlaybackLock) {
            lockLayout.bind(new CellularRestrictionsPlaybackLockPresenter(getResources(),
                    ((PlayerActivity) getActivity()).getFlowController()));
        } else if (lock instanceof ParentalControlsPlaybackLock) {
            // The presenter receives this fragment, which implements PinValidatedListener.
            lockLayout.bind(new ParentalControlsPlaybackLockPresenter(getResources(), (ParentalControlsPlaybackLock) lock, this));
        } else if (lock instanceof InitializeLocalServerPlaybackLock) {
            lockLayout.bind(new CorruptDownloadErrorPresenter(getResources(), ((PlayerActivity) getActivity()).getFlowController()));
        } else {
            lockLayout.bind(new ValidateAssetUrlPlaybackLockPresenter(getResources()));
        }
    }

    @Override
    public void onPinValidated(PinPostValidationAction action) {
        // Other actions, and any lock that is not a parental controls lock, are ignored.
        if (action == PinPostValidationAction.PLAYBACK_UNLOCKED && shownLock instanceof ParentalControlsPlaybackLock) {
            ((ParentalControlsPlaybackLock) shownLock).onPinValidated();
        }
    }

    /**
     * An aborted PIN leaves the lock as it is.
     */
    @Override
    public void onPinAborted(PinPostValidationAction action) {
    }

    @Override
    public void showPlaying() {
        // Clears every overlay so that only the video shows.
        hideLoading();
        errorView.setVisibility(View.GONE);
        lockLayout.unbind();
    }

    @Override
    public void showError(Exception e) {
        LOG.error("Playback failed", e);
        hideLoading();
        lockLayout.unbind();
        // When the formatted error is null, the generic technical difficulties text is shown
        // instead.
        FormattedError formattedError = errorFormatter.formatError(e);
        errorView.setText(formattedError != null ? formattedError.getDescription()
                : getString(R.string.playback_lock_generic_technical_difficulties));
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // Stops the dots' animation as well as hiding them.
        loadingDots.stop();
        loadingDots.setVisibility(View.GONE);
    }
}
