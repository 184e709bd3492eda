/*
 * Checks the second details line that XtvVodAssetFormatter builds for an HD on-demand program,
 * both without a download and while one is running. The formatter gets real Robolectric resources,
 * a DateTimeUtils, a badge provider and a download formatter; its last constructor argument is
 * null. hdProgram supplies a proxy VodProgram on which only isHD reports true.
 */
package com.dalnenex.cloudtvr.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.shaw.freerangetv.R;

@RunWith(RobolectricTestRunner.class)
public class XtvVodAssetFormatterTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void secondLineGivesTheBadgesThenWhereTheDownloadStands() {
        // Date::new supplies the current time, and the seed 1 makes any random values the same on
        // every run.
        DateTimeUtils dateTimeUtils = new DateTimeUtils(Date::new, new Random(1), application);
        DetailBadgeProvider badges = new DetailBadgeProvider(application.getResources(),
                new ResourceProvider(null, application.getResources(), application));
        XtvVodAssetFormatter formatter = new XtvVodAssetFormatter(application, dateTimeUtils, badges,
                new DownloadableAssetFormatter(application, new DownloadConditionalResourceProvider(application.getResources(), dateTimeUtils)),
                null);
        VodProgram hdProgram = hdProgram();
        // The download is in progress with 42 of 100 units done, which yields the "42%" expected
        // below.
        XtvDownload downloading = new XtvDownload(new Download<>("v1", "http://localhost/v1", new File("v1"),
                new XtvDownloadMetadata("v1"), Download.State.IN_PROGRESS, 42, 100));

        assertEquals("\uf024", formatter.getWatchableDetailsLine2(hdProgram, null, false, false, true));
        // The badge text comes first, then ", " and the download status. The third call, with
        // flags false, true, false, expects the badge as the access_hd string and the status
        // without its percentage.
        assertEquals("\uf024, Downloading 42%", formatter.getWatchableDetailsLine2(hdProgram, downloading, false, false, true));
        assertEquals(application.getString(R.string.access_hd) + ", Downloading",
                formatter.getWatchableDetailsLine2(hdProgram, downloading, false, true, false));
    }

    private static VodProgram hdProgram() {
        // The proxy answers each VodProgram method by its return type: isHD gives true, other
        // booleans false, int and long give zero, lists and sets come back empty, and anything
        // else returns null. Primitive defaults are needed because null cannot be unboxed.
        return (VodProgram) Proxy.newProxyInstance(VodProgram.class.getClassLoader(), new Class<?>[]{VodProgram.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("isHD")) {
                        return true;
                    } else if (type == boolean.class) {
                        return false;
                    } else if (type == int.class || type == long.class) {
                        // Casting both branches to Object stops the conditional from promoting int
                        // 0 to a Long, which an int-returning method could not unbox.
                        return type == int.class ? (Object) 0 : (Object) 0L;
                    } else if (List.class.isAssignableFrom(type)) {
                        return Collections.emptyList();
                    } else if (Set.class.isAssignableFrom(type)) {
                        return Collections.emptySet();
                    }
                    return null;
                });
    }
}
