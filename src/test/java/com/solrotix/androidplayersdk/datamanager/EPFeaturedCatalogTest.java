/*
 * Tests EPFeaturedCatalog end to end from a JSON catalog file. The test writes CATALOG to a
 * temporary file, points SportsCatalogService at it through a system property and then
 * instantiates the catalog. The catalog fills its cache in the background, so each feed is polled
 * through await until it is non-empty. The assertions show how the feeds filter events by featured
 * id, network and event type, and how categories and VOD URLs are read back.
 */
package com.solrotix.androidplayersdk.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solrotix.androidplayersdk.objects.EPChannels;
import com.solrotix.androidplayersdk.utilities.EPFeaturedEventType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EPFeaturedCatalogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Three events: e1 live, featured 11; e2 upcoming, featured 11 and 12; e3 VOD on secplus,
     * featured 18, in category c1, with a video URL.
     */
    private static final String CATALOG = "{"
            + "\"events\":["
            + "{\"eventId\":\"e1\",\"eventName\":\"Final\",\"eventType\":\"live\",\"networkCode\":\"espn1\",\"featured\":[11]},"
            + "{\"eventId\":\"e2\",\"eventName\":\"Derby\",\"eventType\":\"upcoming\",\"networkCode\":\"espn3\",\"featured\":[11,12]},"
            + "{\"eventId\":\"e3\",\"eventName\":\"Classic\",\"eventType\":\"VOD\",\"networkCode\":\"secplus\",\"featured\":[18],"
            + "\"categoryIds\":[\"c1\"],\"videoURLLarge\":\"http://localhost/e3.mp4\"}],"
            + "\"categories\":[{\"categoryId\":\"c1\",\"name\":\"Classics\"}]}";

    /**
     * Polls up to 100 times, 50 ms apart, about 5 seconds, and returns the first non-empty result
     * or an empty list on timeout, so a slow refresh fails an assertion instead of hanging.
     */
    private static <T> List<T> await(Callable<List<T>> call) throws Exception {
        for (int i = 0; i < 100; i++) {
            List<T> result = call.call();
            if (!result.isEmpty()) {
                return result;
            }
            Thread.sleep(50);
        }
        return new ArrayList<>();
    }

    private static List<String> names(List<EPEvents> events) {
        List<String> names = new ArrayList<>();
        for (EPEvents event : events) {
            names.add(event.getEventName());
        }
        return names;
    }

    @Test
    public void feedsAreAnsweredFromTheCacheThatTheRefreshFillsFromTheCatalog() throws Exception {
        File file = folder.newFile("catalog.json");
        Files.write(file.toPath(), CATALOG.getBytes(StandardCharsets.UTF_8));
        // The property must be set before instantiate so the service reads this file.
        System.setProperty(SportsCatalogService.DATA_FILE_SETTING, file.getPath());
        final EPFeaturedCatalog catalog = EPFeaturedCatalog.instantiate();

        // The two events featured 11 come back, in catalog order; e3, featured only 18, is left
        // out.
        assertEquals("[Final, Derby]", names(await(catalog::getFeaturedEvents)).toString());
        // The default E3 feed holds only Derby, the one event featured 12.
        assertEquals("[Derby]", names(await(catalog::getFeaturedEventsForE3)).toString());
        // The upper-case channel code SECPLUS still matches the networkCode secplus.
        List<EPEvents> secPlus = await(() -> catalog.getFeaturedEventsForE3(new EPChannels("SECPLUS", "SEC Network+")));
        assertEquals("[Classic]", names(secPlus).toString());

        List<EPFeaturedCategory> categories = await(catalog::getFeaturedCategories);
        assertEquals("c1", categories.get(0).getCategoryId());
        List<EPEvents> vod = await(() -> catalog.getEventsForFeaturedCategory(categories.get(0), EPFeaturedEventType.VOD, null, 0));
        assertEquals("[Classic]", names(vod).toString());
        // getVODURL returns the videoURLLarge of Classic; Final has none, so it gets null.
        assertEquals("http://localhost/e3.mp4", catalog.getVODURL(vod.get(0)));
        assertNull(catalog.getVODURL(await(catalog::getFeaturedEvents).get(0)));
        // A null result would throw inside await at isEmpty, so this LINEAR query, which returns
        // null, is called directly.
        assertNull(catalog.getEventsForFeaturedCategory(categories.get(0), EPFeaturedEventType.LINEAR, null, 0));
    }
}
