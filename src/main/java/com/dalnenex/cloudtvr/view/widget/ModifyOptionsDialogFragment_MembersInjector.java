/*
 * Sets the downloadManager field of a ModifyOptionsDialogFragment by plain assignment, without any
 * null check.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.downloads.DownloadManager;

public final class ModifyOptionsDialogFragment_MembersInjector {
  public static void injectDownloadManager(
      ModifyOptionsDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
