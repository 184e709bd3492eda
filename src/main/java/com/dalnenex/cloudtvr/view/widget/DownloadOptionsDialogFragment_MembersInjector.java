/*
 * Provides three static setters that assign the download manager, user manager and internet
 * connection into a DownloadOptionsDialogFragment's fields. Each is one plain assignment without a
 * null check, so the last call wins.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;

public final class DownloadOptionsDialogFragment_MembersInjector {
  public static void injectDownloadManager(
      DownloadOptionsDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUserManager(
      DownloadOptionsDialogFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectInternetConnection(
      DownloadOptionsDialogFragment instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }
}
