/*
 * Puts the download manager into the download dialog's field, where it is used to skip programs
 * already saved on this device.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.downloads.DownloadManager;

public final class MercuryDownloadOptionsDialogFragment_MembersInjector {
  public static void injectDownloadManager(
      MercuryDownloadOptionsDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
