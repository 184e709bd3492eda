/*
 * Holds one instance of each lock a playback session can need, together with the clients and
 * repository that the session's player loading reaches through the getters. From these it builds
 * the two ordered lock lists a session walks. Each list method returns a new unmodifiable list
 * over the same lock instances, so a lock's state is shared by every list and getter taken from
 * one provider. The parental controls lock is the only lock built here rather than passed in, and
 * it wraps the injected settings loader.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The locks of one playback session, in the order they are evaluated: a lock is only evaluated
 * once every lock before it has resolved unlocked. The player comes first and the checks that
 * need the network last, so a device or connection condition is reported before a server one.
 */
public class PlaybackLocksProvider {
    private final InitializePlayerPlatformApiPlaybackLock initializePlayerPlatformApiPlaybackLock;
    private final LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock;
    private final InitializeLocalServerPlaybackLock initializeLocalServerPlaybackLock;
    private final OfflinePlaybackLock offlinePlaybackLock;
    private final RestrictionsPlaybackLock restrictionsPlaybackLock;
    private final CellularRestrictionsPlaybackLock cellularRestrictionsPlaybackLock;
    /**
     * Shared: the constructor also hands it to ResolveOttAuthPlaybackLock, and the session
     * delegate gets it to run its player-loading task.
     */
    private final TaskExecutorFactory taskExecutorFactory;
    private final StartExternalTveLinearClient startExternalTveLinearClient;
    private final SimpleLocationTask simpleLocationTask;
    private final SecondaryDisplayPlaybackLock secondaryDisplayPlaybackLock;
    private final XtvAnalyticsManager xtvAnalyticsManager;
    private final ResolveAdInfoPlaybackLock resolveAdInfoPlaybackLock;
    private final ResolveOttAuthPlaybackLock resolveOttAuthPlaybackLock;
    private final CanStreamClient canStreamClient;
    private final PlaybackStartInfoRepository playbackStartInfoRepository;
    /**
     * Not injected: it is built in the constructor around the load lock, so the same settings
     * loader feeds it in both lists.
     */
    private final ParentalControlsPlaybackLock parentalControlsPlaybackLock;

    /**
     * Stores its arguments. The only work beyond that is building the parental lock and giving the
     * OTT auth lock its executor factory.
     */
    public PlaybackLocksProvider(InitializePlayerPlatformApiPlaybackLock initializePlayerPlatformApiPlaybackLock,
                                 LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock,
                                 InitializeLocalServerPlaybackLock initializeLocalServerPlaybackLock,
                                 OfflinePlaybackLock offlinePlaybackLock,
                                 RestrictionsPlaybackLock restrictionsPlaybackLock,
                                 CellularRestrictionsPlaybackLock cellularRestrictionsPlaybackLock,
                                 TaskExecutorFactory taskExecutorFactory,
                                 StartExternalTveLinearClient startExternalTveLinearClient,
                                 SimpleLocationTask simpleLocationTask,
                                 SecondaryDisplayPlaybackLock secondaryDisplayPlaybackLock,
                                 XtvAnalyticsManager xtvAnalyticsManager,
                                 ResolveAdInfoPlaybackLock resolveAdInfoPlaybackLock,
                                 ResolveOttAuthPlaybackLock resolveOttAuthPlaybackLock,
                                 CanStreamClient canStreamClient,
                                 PlaybackStartInfoRepository playbackStartInfoRepository) {
        this.initializePlayerPlatformApiPlaybackLock = initializePlayerPlatformApiPlaybackLock;
        this.loadParentalControlsPlaybackLock = loadParentalControlsPlaybackLock;
        this.initializeLocalServerPlaybackLock = initializeLocalServerPlaybackLock;
        this.offlinePlaybackLock = offlinePlaybackLock;
        this.restrictionsPlaybackLock = restrictionsPlaybackLock;
        this.cellularRestrictionsPlaybackLock = cellularRestrictionsPlaybackLock;
        this.taskExecutorFactory = taskExecutorFactory;
        this.startExternalTveLinearClient = startExternalTveLinearClient;
        this.simpleLocationTask = simpleLocationTask;
        this.secondaryDisplayPlaybackLock = secondaryDisplayPlaybackLock;
        this.xtvAnalyticsManager = xtvAnalyticsManager;
        this.resolveAdInfoPlaybackLock = resolveAdInfoPlaybackLock;
        this.resolveOttAuthPlaybackLock = resolveOttAuthPlaybackLock;
        this.canStreamClient = canStreamClient;
        this.playbackStartInfoRepository = playbackStartInfoRepository;
        this.parentalControlsPlaybackLock = new ParentalControlsPlaybackLock(loadParentalControlsPlaybackLock);
        // The OTT auth lock receives its executor here instead of through its own constructor, so
        // it gets one only once a provider has been built with it.
        resolveOttAuthPlaybackLock.setTaskExecutorFactory(taskExecutorFactory);
    }

    /**
     * The locks of a streamed program. Parental controls follow the lock that loads their
     * settings, which they read when evaluated.
     */
    public List<PlaybackLock> getStreamingLocks() {
        // Nine locks. The list is fixed-size and read-only, and a new one is built on each call,
        // but its elements are this provider's fields, so evaluating a lock through the list
        // changes what the getters return.
        return Collections.unmodifiableList(Arrays.<PlaybackLock>asList(
                initializePlayerPlatformApiPlaybackLock,
                offlinePlaybackLock,
                secondaryDisplayPlaybackLock,
                cellularRestrictionsPlaybackLock,
                loadParentalControlsPlaybackLock,
                parentalControlsPlaybackLock,
                restrictionsPlaybackLock,
                resolveOttAuthPlaybackLock,
                resolveAdInfoPlaybackLock));
    }

    /**
     * The locks of a program played from its download on this device: none that needs the
     * network, and the local file's in place of the connection's.
     */
    public List<PlaybackLock> getDownloadLocks() {
        // Five locks. All but the local server lock are the same instances as in the streaming
        // list, so their state carries across both lists.
        return Collections.unmodifiableList(Arrays.<PlaybackLock>asList(
                initializePlayerPlatformApiPlaybackLock,
                initializeLocalServerPlaybackLock,
                secondaryDisplayPlaybackLock,
                loadParentalControlsPlaybackLock,
                parentalControlsPlaybackLock));
    }

    public InitializeLocalServerPlaybackLock getInitializeLocalServerPlaybackLock() {
        return initializeLocalServerPlaybackLock;
    }

    public InitializePlayerPlatformApiPlaybackLock getInitializePlayerPlatformApiPlaybackLock() {
        return initializePlayerPlatformApiPlaybackLock;
    }

    /**
     * The session delegate reads this lock's state to tell whether parental settings are ready,
     * and reads the settings from it.
     */
    public LoadParentalControlsPlaybackLock getLoadParentalControlsPlaybackLock() {
        return loadParentalControlsPlaybackLock;
    }

    /**
     * Returns the instance built in the constructor, the same one both lists contain. The delegate
     * sets its program and asks it for user validation.
     */
    public ParentalControlsPlaybackLock getParentalControlsPlaybackLock() {
        return parentalControlsPlaybackLock;
    }

    /**
     * The delegate sets the current program on this lock whenever the program is invalidated.
     */
    public RestrictionsPlaybackLock getRestrictionsPlaybackLock() {
        return restrictionsPlaybackLock;
    }

    /**
     * Used by the delegate to start a TVE channel's external stream before the player is set up.
     */
    public StartExternalTveLinearClient getStartExternalTveLinearClient() {
        return startExternalTveLinearClient;
    }

    /**
     * Returns the same factory the OTT auth lock was given.
     */
    public TaskExecutorFactory getTaskExecutorFactory() {
        return taskExecutorFactory;
    }

    /**
     * Queried by the delegate, inside its player-loading task, for the start information map it
     * keeps.
     */
    public PlaybackStartInfoRepository getPlaybackStartInfoRepository() {
        return playbackStartInfoRepository;
    }
}
