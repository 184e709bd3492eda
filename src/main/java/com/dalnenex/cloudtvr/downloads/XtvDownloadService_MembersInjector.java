/*
 * Writes the injected Downloader into the package-visible field of an XtvDownloadService, with no
 * constructor involved.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.downloads.service.Downloader;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;

public final class XtvDownloadService_MembersInjector {
  public static void injectDownloader(
      XtvDownloadService instance, Downloader<XtvDownloadMetadata> downloader) {
    instance.downloader = downloader;
  }
}
