// Stand-in for the Localytics SDK's CreativeManager (the SDK is not served by a registry):
// downloads creatives on its handler's thread, unzips zipped ones into their base path, then runs
// each completion callback once on the main thread.
package com.localytics.android;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class CreativeManager {
    private final LocalyticsDelegate localyticsDelegate;
    private final Handler downloadHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    CreativeManager(LocalyticsDelegate localyticsDelegate, Handler downloadHandler) {
        this.localyticsDelegate = localyticsDelegate;
        this.downloadHandler = downloadHandler;
    }

    boolean inAppTestModeCreativeExists(int campaignId, String creativeId) {
        return new File(CreativeFileUtils.getInAppTestModeLocalHtmlLocation(campaignId, creativeId, localyticsDelegate)).isFile();
    }

    void priorityDownloadCreatives(final List<Creative> creatives, final Runnable completion) {
        final List<Creative> batch = new ArrayList<>(creatives);
        downloadHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                Set<Runnable> callbacks = new LinkedHashSet<>();
                for (Creative creative : batch) {
                    try {
                        download(creative);
                        if (creative.getDownloadCompletionCallback() != null) {
                            callbacks.add(creative.getDownloadCompletionCallback());
                        }
                    } catch (IOException e) {
                        Localytics.Log.e("Exception while downloading creative " + creative.getUniqueId(), e);
                    }
                }
                if (completion != null) {
                    callbacks.add(completion);
                }
                for (Runnable callback : callbacks) {
                    mainHandler.post(callback);
                }
            }
        });
    }

    private void download(Creative creative) throws IOException {
        File target = new File(creative.getLocalFileLocation());
        target.getParentFile().mkdirs();
        URL url = new URL(creative.getDownloadUrl());
        try (InputStream in = UploadThread.createURLConnection(url, localyticsDelegate.getProxy()).getInputStream();
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        if (target.getName().endsWith(".zip")) {
            unzip(target, new File(creative.getBasePath()));
        }
    }

    private static void unzip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
