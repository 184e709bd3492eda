/*
 * Wraps a Downloader of XtvDownloadMetadata. Lookups scan the downloader's current downloads and
 * wrap a match in an XtvDownload, and changes are passed on to registered DownloadEventListeners.
 * Events the downloader reports are reposted through mainHandler, while submit, single delete and
 * delete-all notify listeners directly on the caller's thread. Returning a download first hands
 * back its licence and posts its check-in link, then deletes it. Deleting all also clears the
 * stored TveProgram objects.
 */
package com.dalnenex.cloudtvr.downloads;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.comcast.cim.downloads.DownloadEventListener;
import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;
import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.model.ObjectStore;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The downloads kept on this device, looked up by program, and the listeners told of changes to them.
 */
public class DownloadManager {
    private static final Logger LOG = LoggerFactory.getLogger(DownloadManager.class);

    private final Downloader<XtvDownloadMetadata> downloader;
    private final UserManager<XtvUser, XtvUserSettings> userManager;
    private final PlayerPlatformAnalyticsService playerPlatformAnalyticsService;
    private final ObjectStore<TveProgram> tveProgramObjectCache;
    private final NoCellularDownloadRule noCellularDownloadRule;
    private final StorageSpaceAvailableRule storageSpaceAvailableRule;
    private final WifiManager wifiManager;
    private final AuthManager authManager;
    private final XtvAnalyticsManager analyticsManager;
    /**
     * Iteration sees a snapshot of this set, so a listener may register or unregister itself
     * during a callback without a ConcurrentModificationException. Adding the same listener twice
     * keeps one entry.
     */
    private final Set<DownloadEventListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Bound to the main looper at construction, so every posted event runs on the main thread,
     * whichever thread built this object.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadManager(Downloader<XtvDownloadMetadata> downloader,
                           UserManager<XtvUser, XtvUserSettings> userManager,
                           PlayerPlatformAnalyticsService playerPlatformAnalyticsService,
                           ObjectStore<TveProgram> tveProgramObjectCache,
                           NoCellularDownloadRule noCellularDownloadRule,
                           StorageSpaceAvailableRule storageSpaceAvailableRule,
                           WifiManager wifiManager,
                           AuthManager authManager,
                           XtvAnalyticsManager analyticsManager) {
        this.downloader = downloader;
        this.userManager = userManager;
        this.playerPlatformAnalyticsService = playerPlatformAnalyticsService;
        this.tveProgramObjectCache = tveProgramObjectCache;
        this.noCellularDownloadRule = noCellularDownloadRule;
        this.storageSpaceAvailableRule = storageSpaceAvailableRule;
        this.wifiManager = wifiManager;
        this.authManager = authManager;
        this.analyticsManager = analyticsManager;
        // The downloader's events reach the listeners on the main thread, where screens redraw.
        downloader.addListener(new Downloader.Listener<XtvDownloadMetadata>() {
            @Override
            public void onDownloadStarted(Download<XtvDownloadMetadata> download) {
                // Each post runs later, and the set is read at that moment: a listener added
                // before the post runs is included, and one removed is skipped.
                mainHandler.post(() -> {
                    for (DownloadEventListener listener : listeners) {
                        // The XtvDownload wrapper is built when the post runs, and a separate one
                        // for each listener.
                        listener.onDownloadStarted(new XtvDownload(download));
                    }
                });
            }

            @Override
            public void onDownloadProgressUpdated(Download<XtvDownloadMetadata> download) {
                mainHandler.post(() -> {
                    for (DownloadEventListener listener : listeners) {
                        listener.onDownloadProgressUpdated(new XtvDownload(download));
                    }
                });
            }

            @Override
            public void onDownloadFinished(Download<XtvDownloadMetadata> download) {
                mainHandler.post(() -> {
                    for (DownloadEventListener listener : listeners) {
                        listener.onDownloadFinished(new XtvDownload(download));
                    }
                });
            }

            @Override
            public void onDownloadError(Download<XtvDownloadMetadata> download, Exception e) {
                mainHandler.post(() -> {
                    for (DownloadEventListener listener : listeners) {
                        listener.onDownloadError(new XtvDownload(download));
                    }
                });
            }
        });
    }

    /**
     * This builds a new list of new wrappers on each call, so changing the returned list does not
     * affect the downloader.
     */
    public List<XtvDownload> getDownloads() {
        List<XtvDownload> downloads = new ArrayList<>();
        for (Download<XtvDownloadMetadata> download : downloader.getDownloads()) {
            downloads.add(new XtvDownload(download));
        }
        return downloads;
    }

    /**
     * The download of the program with this id, or null when there is none.
     */
    public XtvDownload findFileWithProgramId(String programId) {
        if (programId == null) {
            return null;
        }
        // This is a linear scan that returns the first download whose metadata carries this
        // program id; downloads without metadata are skipped. Example: with ids "a" and "b"
        // stored, "b" matches the second download.
        for (Download<XtvDownloadMetadata> download : downloader.getDownloads()) {
            XtvDownloadMetadata metadata = download.getMetadata();
            if (metadata != null && programId.equals(metadata.getProgramId())) {
                return new XtvDownload(download);
            }
        }
        return null;
    }

    public XtvDownload findFileForProgram(DownloadableProgram program) {
        // program must be non-null. A program whose id is null finds nothing and yields null.
        return findFileWithProgramId(program.getId());
    }

    /**
     * Deletes the program's download with its file; false when the program has none.
     */
    public boolean deleteDownloadForProgram(DownloadableProgram program) {
        XtvDownload download = findFileForProgram(program);
        if (download == null) {
            return false;
        }
        // The deletion goes by the download's id, which was found just above through the program
        // id.
        downloader.delete(download.getId());
        // Listeners learn only that the list changed, on the caller's thread, not which download
        // was removed.
        for (DownloadEventListener listener : listeners) {
            listener.onDownloadListUpdated();
        }
        return true;
    }

    /**
     * Queues the download of the program's file, kept with what returns it.
     */
    public XtvDownload submitDownload(DownloadableProgram program, String fileUrl, XtvDownloadMetadata metadata) {
        // The downloader's returned Download is wrapped once. That same XtvDownload goes to every
        // listener and back to the caller.
        XtvDownload download = new XtvDownload(downloader.submit(program.getId(), fileUrl, metadata));
        // Listeners hear of the addition before this method returns, on the caller's thread.
        for (DownloadEventListener listener : listeners) {
            listener.onDownloadAdded(download);
        }
        return download;
    }

    /**
     * Hands back the offline licence of the program's download, checks it back in where its
     * checkout said, then deletes it with its file; false when the program has none.
     */
    public boolean returnDownload(DownloadableProgram program, OfflineMediaLicenseClient offlineMediaLicenseClient) {
        XtvDownload download = findFileForProgram(program);
        if (download == null) {
            return false;
        }
        // With no policy id, no licence is handed back, and the check-in and deletion still go
        // ahead.
        if (download.getPolicyId() != null) {
            offlineMediaLicenseClient.returnOfflineLicense(download.getPolicyId());
        }
        // A missing check-in link skips only the post. Both this and the licence step run before
        // deletion, while the download record still exists.
        if (download.getCheckinLink() != null) {
            downloader.post(download.getCheckinLink());
        }
        // The delete looks the program up again, so the return value comes from that second
        // lookup. If the download vanished in the meantime, this returns false even though the
        // licence and check-in steps already ran.
        return deleteDownloadForProgram(program);
    }

    /**
     * A download may be fetched off mobile data, or on it when the user allows streaming over it.
     */
    public boolean canDownloadOnCurrentNetwork() {
        // The || short-circuits, so user settings are read only when the no-cellular rule is not
        // satisfied.
        return noCellularDownloadRule.isSatisfied() || userManager.getUserSettings().isCellularStreamingEnabled();
    }

    public void registerDownloadEventListener(DownloadEventListener listener) {
        // Registration takes effect for events posted afterwards and for any post still waiting to
        // run.
        listeners.add(listener);
    }

    public void unregisterDownloadEventListener(DownloadEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Deletes every download with its file, and the downloaded program details kept with them.
     */
    public void deleteAllDownloads() {
        // Each download is deleted by id in the order the downloader lists them. An empty list
        // deletes nothing.
        for (Download<XtvDownloadMetadata> download : downloader.getDownloads()) {
            LOG.debug("Deleting download {}", download);
            downloader.delete(download.getId());
        }
        // The stored program details are cleared after the downloads, even when there were none.
        tveProgramObjectCache.removeAll();
        // Listeners get a single list-updated call however many downloads were removed. Example:
        // three downloads mean three deletes and one notification, and zero downloads still notify
        // once.
        for (DownloadEventListener listener : listeners) {
            listener.onDownloadListUpdated();
        }
    }
}
