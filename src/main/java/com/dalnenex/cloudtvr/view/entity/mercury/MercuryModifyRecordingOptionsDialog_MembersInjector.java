/*
 * Puts the download manager into the modify dialog's field once the dialog attaches and injects
 * itself.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.downloads.DownloadManager;

public final class MercuryModifyRecordingOptionsDialog_MembersInjector {
  public static void injectDownloadManager(
      MercuryModifyRecordingOptionsDialog instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
