/*
 * Assigns collaborators into the fields of a WatchOptionsDialogFragment, one static method per
 * field: restriction checks, downloads, the message bus and the best-watch-option manager. Each
 * method only overwrites its own field, so calls may come in any order, and a repeated call
 * replaces the earlier value.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.squareup.otto.Bus;

public final class WatchOptionsDialogFragment_MembersInjector {
  public static void injectRestrictionsManager(
      WatchOptionsDialogFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectDownloadManager(
      WatchOptionsDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectMessageBus(WatchOptionsDialogFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectBestWatchOptionManager(
      WatchOptionsDialogFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }
}
