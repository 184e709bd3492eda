/*
 * Holds the download details of one campaign creative: its id, remote and local locations, base
 * path and zip name, plus a replaceable completion callback. Values come either from a JSON-style
 * map through JsonHelper's safe lookups or straight from the six-argument constructor, and only
 * the callback can change afterward.
 */
package com.localytics.android;

import java.util.Map;

final class Creative
{
    private final int uniqueId;
	private final String downloadUrl;
	private final String localFileLocation;
	private final String creativeUrl;
	private final String basePath;
	private final String zipName;
    private Runnable downloadCompletionCallback;

    Creative(final Map<String, Object> json, Runnable completionCallback)
	{
        // The unique id is read from the map's campaign_id key, so each creative is identified by
        // its campaign.
        uniqueId = JsonHelper.getSafeIntegerFromMap(json, "campaign_id");
        downloadUrl = JsonHelper.getSafeStringFromMap(json, "download_url");
        localFileLocation = JsonHelper.getSafeStringFromMap(json, "local_file_location");
        creativeUrl = JsonHelper.getSafeStringFromMap(json, "creative_url");
        basePath = JsonHelper.getSafeStringFromMap(json, "base_path");
        zipName = JsonHelper.getSafeStringFromMap(json, "zip_name");
        downloadCompletionCallback = completionCallback;
	}

    /**
     * This constructor sets no callback, so getDownloadCompletionCallback returns null until
     * setCompletionCallback is called.
     */
    Creative(final int uniqueId, final String downloadUrl, final String localFileLocation, final String creativeUrl, final String basePath, final String zipName)
    {
        this.uniqueId = uniqueId;
        this.downloadUrl = downloadUrl;
        this.localFileLocation = localFileLocation;
        this.creativeUrl = creativeUrl;
        this.basePath = basePath;
        this.zipName = zipName;
    }

    final int getUniqueId()
    {
        return uniqueId;
    }

    final String getDownloadUrl()
	{
		return downloadUrl;
	}

    final String getLocalFileLocation()
    {
        return localFileLocation;
    }

    final String getCreativeUrl()
	{
		return creativeUrl;
	}

    final String getBasePath()
	{
		return basePath;
	}

	final String getZipName()
	{
		return zipName;
	}

	public Runnable getDownloadCompletionCallback()
	{
		return downloadCompletionCallback;
	}

	/**
	 * The callback is the only field left non-final because it is swapped here after construction.
	 */
	public void setCompletionCallback(final Runnable completionCallback)
	{
        this.downloadCompletionCallback = completionCallback;
	}

}
