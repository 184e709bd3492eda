/*
 * Holds app-wide collaborators for the player screen and hands a subset of them to each new
 * MainPlayerPresenter; create is the only method. A presenter receives the shared history manager,
 * task executor factory, locks provider, auth manager, channel resource task, next-program task
 * factory, device and resume point manager, plus the view and activity its caller passes. Because
 * these are the same instances for every presenter, state kept in them, such as the guide position
 * in HistoryManager, is shared across player screens, while session state lives in each presenter.
 */
package com.dalnenex.cloudtvr.model.video;

import android.app.Activity;
import android.app.Application;
import android.util.LruCache;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.auditude.VideoAdBreakFactory;
import com.dalnenex.cloudtvr.model.linear.NextLinearProgramTaskFactory;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.locks.PlaybackLocksProvider;
import com.dalnenex.cloudtvr.webservice.HeartbeatClient;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.model.linear.GridChunk;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Builds the player screen's presenter; each presenter's sessions take a fresh set of locks.
 */
public class MainPlayerPresenterFactory {
    /**
     * One HistoryManager for all presenters built here, so every player screen reads and writes
     * the same last guide position.
     */
    private final HistoryManager historyManager;
    private final Task<GridChunk> gridChunkForNowCache;
    private final DownloadManager downloadManager;
    private final Application application;
    private final ResumePointManager resumePointManager;
    private final TaskExecutorFactory taskExecutorFactory;
    private final XtvUserManager userManager;
    private final Bus messageBus;
    private final HeartbeatClient heartbeatClient;
    private final VideoAdBreakFactory videoAdBreakFactory;
    /**
     * A provider rather than an instance: each presenter calls get() on it once per session it
     * starts, so no two sessions share their locks.
     */
    private final Provider<PlaybackLocksProvider> playbackLocksProvider;
    private final ErrorHandlingUtil errorHandlingUtil;
    private final AccessibilityHelper accessibilityHelper;
    private final RestrictionsManager restrictionsManager;
    private final AuthManager authManager;
    private final XtvLocalyticsDelegate localyticsDelegate;
    private final DateTimeUtils dateTimeUtils;
    private final Task<LinearChannelResource> linearChannelResourceTask;
    private final LruCache<HalUrlProvider, Task<LinearProgram>> linearProgramTaskCache;
    private final NextLinearProgramTaskFactory nextLinearProgramTaskFactory;
    private final PlayerPlatformExceptionFactory playerPlatformExceptionFactory;
    /**
     * Declared as AndroidDevice but cast in create, so the instance supplied here must be an
     * XtvAndroidDevice.
     */
    private final AndroidDevice androidDevice;
    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;
    private final XtvAnalyticsManager analyticsManager;

    /**
     * Only assigns fields; no argument is checked, so a null for any collaborator handed on
     * surfaces only once a presenter uses it.
     */
    public MainPlayerPresenterFactory(HistoryManager historyManager, Task<GridChunk> gridChunkForNowCache,
                                      DownloadManager downloadManager, Application application,
                                      ResumePointManager resumePointManager, TaskExecutorFactory taskExecutorFactory,
                                      XtvUserManager userManager, Bus messageBus, HeartbeatClient heartbeatClient,
                                      VideoAdBreakFactory videoAdBreakFactory,
                                      Provider<PlaybackLocksProvider> playbackLocksProvider,
                                      ErrorHandlingUtil errorHandlingUtil, AccessibilityHelper accessibilityHelper,
                                      RestrictionsManager restrictionsManager, AuthManager authManager,
                                      XtvLocalyticsDelegate localyticsDelegate, DateTimeUtils dateTimeUtils,
                                      Task<LinearChannelResource> linearChannelResourceTask,
                                      LruCache<HalUrlProvider, Task<LinearProgram>> linearProgramTaskCache,
                                      NextLinearProgramTaskFactory nextLinearProgramTaskFactory,
                                      PlayerPlatformExceptionFactory playerPlatformExceptionFactory,
                                      AndroidDevice androidDevice, Task<Root> rootResourceCache,
                                      FormTaskClient formTaskClient, XtvAnalyticsManager analyticsManager) {
        this.historyManager = historyManager;
        this.gridChunkForNowCache = gridChunkForNowCache;
        this.downloadManager = downloadManager;
        this.application = application;
        this.resumePointManager = resumePointManager;
        this.taskExecutorFactory = taskExecutorFactory;
        this.userManager = userManager;
        this.messageBus = messageBus;
        this.heartbeatClient = heartbeatClient;
        this.videoAdBreakFactory = videoAdBreakFactory;
        this.playbackLocksProvider = playbackLocksProvider;
        this.errorHandlingUtil = errorHandlingUtil;
        this.accessibilityHelper = accessibilityHelper;
        this.restrictionsManager = restrictionsManager;
        this.authManager = authManager;
        this.localyticsDelegate = localyticsDelegate;
        this.dateTimeUtils = dateTimeUtils;
        this.linearChannelResourceTask = linearChannelResourceTask;
        this.linearProgramTaskCache = linearProgramTaskCache;
        this.nextLinearProgramTaskFactory = nextLinearProgramTaskFactory;
        this.playerPlatformExceptionFactory = playerPlatformExceptionFactory;
        this.androidDevice = androidDevice;
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Every call builds a new presenter with no session and not yet resumed, so two screens never
     * share session state. The cast throws a ClassCastException here if androidDevice is any
     * AndroidDevice other than an XtvAndroidDevice.
     */
    public MainPlayerPresenter create(MainPlayerView view, Activity activity) {
        return new MainPlayerPresenter(view, activity, historyManager, taskExecutorFactory, playbackLocksProvider,
                authManager, linearChannelResourceTask, nextLinearProgramTaskFactory, (XtvAndroidDevice) androidDevice,
                resumePointManager);
    }
}
