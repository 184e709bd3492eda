/*
 * Checks the status text DownloadConditionalResourceProvider builds from real resources, for
 * single downloads and for groups. The download helper fixes the total at 200 and leaves metadata
 * null, so the done amount alone sets the percentage.
 */
package com.dalnenex.cloudtvr.view.download;

import static org.junit.Assert.assertEquals;

import com.comcast.cim.downloads.model.Download;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DownloadConditionalResourceProviderTest {

    /**
     * DateTimeUtils is passed as null; none of the states tested here are expected to need it.
     */
    private final DownloadConditionalResourceProvider provider =
            new DownloadConditionalResourceProvider(RuntimeEnvironment.getApplication().getResources(), null);

    private static XtvDownload download(Download.State state, long done) {
        // With a total of 200, done = 50 gives 25% and done = 200 is complete.
        return new XtvDownload(new Download<XtvDownloadMetadata>("id", "http://localhost/a", new File("a"), null, state, done, 200));
    }

    @Test
    public void statusLineFollowsTheDownloadState() {
        // 50 of 200 gives "Downloading 25%". With the first flag false, the percentage is dropped;
        // with the second flag true, a complete download reads "Download expired".
        assertEquals("Downloading 25%", provider.getConditionalTextForDownload(download(Download.State.IN_PROGRESS, 50), true, false));
        assertEquals("Downloading", provider.getConditionalTextForDownload(download(Download.State.IN_PROGRESS, 50), false, false));
        assertEquals("Download failed", provider.getConditionalTextForDownload(download(Download.State.ERROR, 0), true, false));
        assertEquals("Download expired", provider.getConditionalTextForDownload(download(Download.State.COMPLETE, 200), true, true));
    }

    @Test
    public void groupLinePutsRunningDownloadsFirst() {
        // One complete and one pending download yield "Downloading 1 recording", so the pending
        // one counts as downloading and is reported ahead of the finished one. Two complete
        // downloads yield "2 recordings downloaded".
        assertEquals("Downloading 1 recording", provider.getConditionalTextForDownloadGroup(Arrays.asList(
                download(Download.State.COMPLETE, 200), download(Download.State.PENDING, 0))));
        assertEquals("2 recordings downloaded", provider.getConditionalTextForDownloadGroup(Arrays.asList(
                download(Download.State.COMPLETE, 200), download(Download.State.COMPLETE, 200))));
    }
}
