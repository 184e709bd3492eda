/*
 * Decides whether a playable resource is blocked for the current user and tracks an EAS on/off
 * flag shared over an Otto bus. A resource with a local download is never restricted, and a
 * non-downloaded recording that is checked out is always restricted. Anything else is restricted
 * when the auth manager's restriction set and the resource's streaming restrictions share a tag.
 * setEasActive posts an event on each change, and the producer hands the current value to new
 * subscribers.
 */
package com.dalnenex.cloudtvr.inhome;

import android.os.Looper;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.Restrictable;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestrictionsManager {

    private final Bus messageBus;
    private final DownloadManager downloadManager;
    private final AuthManager authManager;
    /**
     * Volatile because setEasActive writes it and the producer reads it, possibly on different
     * threads; it starts false, so subscribers see an inactive state until the first change.
     */
    private volatile boolean easActive = false;

    private static final Logger LOG = LoggerFactory.getLogger(RestrictionsManager.class);

    public RestrictionsManager(Bus messageBus, DownloadManager downloadManager, AuthManager authManager) {
        this.messageBus = messageBus;
        this.downloadManager = downloadManager;
        this.authManager = authManager;
    }

    /**
     * The general rule is that downloads are exempt (ignored entirely) from all restrictions.
     * Non-downloaded assets have certain restrictions.
     */
    public boolean resourceIsRestricted(Restrictable resource) {
        if(resource instanceof DownloadableProgram) {
            DownloadableProgram downloadable = (DownloadableProgram) resource;

            if(downloadManager.findFileWithProgramId(downloadable.getId()) != null) {
                //This is a downloaded program, so it's not restricted.
                return false;
            }
            else if(resource instanceof Recording) { //but this is a non-downloaded recording, which can be restricted while it's checked out to another device
                Recording recording = (Recording) resource;

                if(recording.isCheckedOut()) {
                    return true;
                }
            }
        }

        // Reached by non-downloadable resources, by downloadable ones with no local file, and by
        // recordings that are not checked out.
        return isRestrictedOutOfHome(resource);

    }

    public boolean isRestrictedOutOfHome(Restrictable resource) {
        Set<String> activeRestrictions = getActiveRestrictionsForResource(resource);

        return !activeRestrictions.isEmpty();
    }

    /**
     * Requests a fresh token from the auth manager. Must not be called on the UI thread.
     */
    public void refreshRestrictions() {
        // Looper.myLooper() is null on a thread without a looper, which still passes this check;
        // on the main thread it throws IllegalStateException.
        Preconditions.checkState(Looper.myLooper() != Looper.getMainLooper(), "This is the UI thread");

        authManager.getXsctToken();
    }

    private Set<String> getActiveRestrictionsForResource(Restrictable resource) {
        Set<String> userRestrictions = authManager.getRestrictions();
        if (userRestrictions == null) {
            return resource.getStreamingRestrictions();
        }
        // The resource is restricted only when a tag appears on both sides: user {a, b} and
        // resource {b, c} give {b}, so it is restricted. With null user restrictions, every tag on
        // the resource counts.
        return Sets.intersection(userRestrictions, resource.getStreamingRestrictions());
    }

    public class EasStatusEvent {
        public final boolean easActive;

        public EasStatusEvent(boolean easActive) {
            this.easActive = easActive;
        }
    }

    @Produce
    public EasStatusEvent produceEasStatusEvent() {
        LOG.debug("Producing an EAS status event that where easActive is {}",easActive);
        return new EasStatusEvent(easActive);
    }

    public void setEasActive(boolean easActive) {

        // Posting only on a real change keeps repeated calls with the same value from re-sending
        // events.
        if (this.easActive!=easActive) {
            LOG.debug("EAS active state changed to {}", easActive);
            this.easActive = easActive;
            messageBus.post(new EasStatusEvent(easActive));
        }
        else {
            LOG.debug("No change in EAS active state");
        }
    }
}
