/*
 * Sets the downloadManager field of a DeleteOptionsDialogFragment by direct assignment, with no
 * null check.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.downloads.DownloadManager;

public final class DeleteOptionsDialogFragment_MembersInjector {
  public static void injectDownloadManager(
      DeleteOptionsDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
