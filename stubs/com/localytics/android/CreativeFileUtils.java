// Stand-in for the Localytics SDK's CreativeFileUtils (the SDK is not served by a registry): where
// test-mode creatives live in the app's files directory, one directory per campaign and creative.
package com.localytics.android;

import java.io.File;

final class CreativeFileUtils {
    private CreativeFileUtils() {
    }

    static String getInAppTestModeZipName(int campaignId, String creativeId) {
        return String.format("testmode_%d_%s.zip", campaignId, creativeId);
    }

    static String getInAppTestModeUnzipFileDirPath(int campaignId, String creativeId, LocalyticsDelegate delegate) {
        File dir = new File(delegate.getAppContext().getFilesDir(), "localytics/testmode/" + campaignId + "_" + creativeId);
        return dir.getPath();
    }

    static String getInAppTestModeLocalHtmlLocation(int campaignId, String creativeId, LocalyticsDelegate delegate) {
        return new File(getInAppTestModeUnzipFileDirPath(campaignId, creativeId, delegate), "index.html").getPath();
    }

    static String getInAppTestModeLocalFileURL(int campaignId, String creativeId, boolean zipped, LocalyticsDelegate delegate) {
        if (zipped) {
            return new File(getInAppTestModeUnzipFileDirPath(campaignId, creativeId, delegate), getInAppTestModeZipName(campaignId, creativeId)).getPath();
        }
        return getInAppTestModeLocalHtmlLocation(campaignId, creativeId, delegate);
    }
}
