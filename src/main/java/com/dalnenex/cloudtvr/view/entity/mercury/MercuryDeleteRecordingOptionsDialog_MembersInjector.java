/*
 * Puts the download manager into the delete dialog's field, where onCreateDialog uses it to detect
 * a local download.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.downloads.DownloadManager;

public final class MercuryDeleteRecordingOptionsDialog_MembersInjector {
  public static void injectDownloadManager(
      MercuryDeleteRecordingOptionsDialog instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
