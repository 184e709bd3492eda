/*
 * Keeps a started service alive only while the Downloader has a pending or running download. Each
 * start request scans the download list. If any such download is found, the service asks to be
 * restarted after being killed; otherwise it stops itself. The Downloader field is injected from
 * the application component in onCreate, before any start request is handled.
 */
package com.dalnenex.cloudtvr.downloads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.service.Downloader;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;

import javax.inject.Inject;

/**
 * Keeps the app running while downloads are pending or in progress; stops itself when none is.
 */
public class XtvDownloadService extends Service {

    @Inject Downloader<XtvDownloadMetadata> downloader;

    @Override
    public void onCreate() {
        super.onCreate();
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        for (Download<XtvDownloadMetadata> download : downloader.getDownloads()) {
            // The first matching download ends the scan; an empty list falls through to stopping.
            if (download.isDownloadPending() || download.isDownloadInProgress()) {
                return START_STICKY;
            }
        }
        // stopSelf with this startId is ignored if a newer start request has arrived since, so
        // that request is not cancelled.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
