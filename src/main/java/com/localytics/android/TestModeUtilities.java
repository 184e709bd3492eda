/*
 * Shows an in-app campaign in test mode. It first works out the creative's local file paths and
 * display attributes, and builds a campaign that points at the local HTML file. If the creative is
 * already on disk, the dialog is shown at once. Otherwise a toast is shown and a priority download
 * is queued, with the same display runnable passed as its callback. The second helper builds the
 * CreativeManager that the first helper takes, backed by a handler on a background HandlerThread.
 */
package com.localytics.android;

import android.app.FragmentManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

class TestModeUtilities
{
    static void displayCampaign(InAppCreativeJson campaign, CreativeManager creativeManager, Callable<FragmentManager> fragmentManagerCallable, InAppDialogCallback dialogCallback)
    {
        try
        {
            LocalyticsDelegate localyticsDelegate = LocalyticsManager.getInstance();
            final int campaignId = campaign.getCampaignId();
            final String creativeId = Integer.toString(campaign.getCreativeId());
            final String remoteInAppURL = InAppManager.getInAppRemoteFileURL(campaign.getDevices(), campaign);
            // Whether the remote URL ends in ".zip" is passed along to choose the local file URL
            // for the creative.
            final String localInAppURL = CreativeFileUtils.getInAppTestModeLocalFileURL(campaignId, creativeId, remoteInAppURL.endsWith(".zip"), localyticsDelegate);
            final String inAppZipFileName = CreativeFileUtils.getInAppTestModeZipName(campaignId, creativeId);
            final String inAppAssetURL = "file://" + CreativeFileUtils.getInAppTestModeLocalHtmlLocation(campaignId, creativeId, localyticsDelegate);
            final String assetDirectoryPath = CreativeFileUtils.getInAppTestModeUnzipFileDirPath(campaignId, creativeId, localyticsDelegate);
            Point size = campaign.getInAppSize();

            // The campaign gets the local HTML URL, the unzip directory, and the getInAppSize
            // width and height as decimal strings.
            final Map<String, String> attributes = new HashMap<>();
            attributes.put("html_url", inAppAssetURL);
            attributes.put("base_path", assetDirectoryPath);
            attributes.put("display_width", Integer.toString(size.x));
            attributes.put("display_height", Integer.toString(size.y));

            final InAppCampaign campaignWithDiskURL = campaign.getCampaign(inAppAssetURL, attributes, localyticsDelegate.getInAppDismissButtonLocation(), localyticsDelegate.isInAppDismissButtonHidden());

            // Display is wrapped in a runnable so it can run now or after the download. Its own
            // try/catch logs failures, since it may run outside the outer try.
            final Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        InAppConfiguration config = new InAppConfiguration(campaignWithDiskURL, localyticsDelegate.getInAppDismissButtonImage());
                        // The broker may return a different configuration, and only the returned
                        // one is used for the dialog.
                        InAppConfiguration configuration = MessagingListenerBroker.getInstance().localyticsWillDisplayInAppMessage(campaignWithDiskURL, config);
                        InAppDialogFragment marketingDialog = InAppDialogFragment.newInstance(campaignWithDiskURL, configuration);

                        marketingDialog.setDialogCallback(dialogCallback);
                        // Now that we've got a campaign let's show an In-App.
                        marketingDialog.show(fragmentManagerCallable.call(), "marketing_dialog");
                    }
                    catch (final Exception e)
                    {
                        Localytics.Log.e("Exception while displaying in app for test mode", e);
                    }
                }
            };

            // A creative that is already on disk skips the download and the toast.
            if (creativeManager.inAppTestModeCreativeExists(campaignId, creativeId))
            {
                runnable.run();
            }
            else
            {
                Toast.makeText(localyticsDelegate.getAppContext(), "Downloading the campaign...\nIt'll be shown in a few seconds.", Toast.LENGTH_SHORT).show();
                List<Creative> creatives = new ArrayList<Creative>(1);
                // The string creativeId is turned back into an Integer, and the remote URL is
                // passed twice.
                Creative creative = new Creative(Integer.valueOf(creativeId), remoteInAppURL, localInAppURL, remoteInAppURL, assetDirectoryPath, inAppZipFileName);
                creative.setCompletionCallback(runnable);
                creatives.add(creative);
                creativeManager.priorityDownloadCreatives(creatives, runnable);
            }
        }
        catch (Exception e)
        {
            Localytics.Log.e("Exception while displaying in app for test mode", e);
        }
    }

    static CreativeManager createCreativeManager(String threadName)
    {
        final HandlerThread downloadThread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper, because its looper only exists once the
        // thread runs.
        downloadThread.start();
        final Handler downloadHandler = new Handler(downloadThread.getLooper());

        return new CreativeManager(LocalyticsManager.getInstance(), downloadHandler);
    }
}
