package com.dalnenex.cloudtvr.model;

/**
 * Something that provides DownloadOptions resources.
 */

public interface DownloadOptionsProvider {
}
