/*
 * Holds nine static setters, one for each injected field of GalleryRow, each assigning its
 * argument to that field of the given row. None checks for null or for an earlier value, so a
 * repeated call overwrites and a null argument is stored as is. The setters are independent of
 * each other and can be called in any order.
 */
package com.dalnenex.cloudtvr.view.widget;

import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

/**
 * Carries no state; it only writes the package-visible fields of GalleryRow.
 */
public final class GalleryRow_MembersInjector {
  /**
   * Like every setter here, a plain assignment with no effect beyond the one field.
   */
  public static void injectDownloadManager(GalleryRow instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectDeleteRecordingActionHandlerFactory(GalleryRow instance,
      DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory) {
    instance.deleteRecordingActionHandlerFactory = deleteRecordingActionHandlerFactory;
  }

  public static void injectReturnDownloadActionHandlerFactory(
      GalleryRow instance, ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory) {
    instance.returnDownloadActionHandlerFactory = returnDownloadActionHandlerFactory;
  }

  public static void injectTransactionActionHandlerFactory(
      GalleryRow instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  public static void injectUserManager(GalleryRow instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectErrorFormatter(GalleryRow instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectRestrictionManager(
      GalleryRow instance, RestrictionsManager restrictionManager) {
    instance.restrictionManager = restrictionManager;
  }

  public static void injectInternetConnection(
      GalleryRow instance, InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectResumePointManager(
      GalleryRow instance, ResumePointManager resumePointManager) {
    instance.resumePointManager = resumePointManager;
  }
}
