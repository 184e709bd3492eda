/*
 * Sets each of the watch option dialog's four injected dependencies by assigning it straight to
 * the matching lateinit field, with one static method per field. Reading a field before its setter
 * has run throws. onCreateDialog needs bestWatchOptionManager and messageBus set, and label needs
 * downloadManager.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.squareup.otto.Bus;

public final class MercuryWatchOptionDialogFragment_MembersInjector {
  public static void injectRestrictionsManager(
      MercuryWatchOptionDialogFragment instance, RestrictionsManager restrictionsManager) {
    instance.restrictionsManager = restrictionsManager;
  }

  public static void injectDownloadManager(
      MercuryWatchOptionDialogFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectBestWatchOptionManager(
      MercuryWatchOptionDialogFragment instance, BestWatchOptionManager bestWatchOptionManager) {
    instance.bestWatchOptionManager = bestWatchOptionManager;
  }

  public static void injectMessageBus(MercuryWatchOptionDialogFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }
}
