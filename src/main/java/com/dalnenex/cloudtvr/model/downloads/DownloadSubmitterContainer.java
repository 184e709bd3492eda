package com.dalnenex.cloudtvr.model.downloads;

/**
 * The one place the download submitters are kept for the app.
 */
public class DownloadSubmitterContainer {
}
