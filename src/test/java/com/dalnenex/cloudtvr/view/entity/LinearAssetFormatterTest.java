/*
 * Checks how a linear program becomes the two detail lines of a watch option. A helper parses a
 * small HAL JSON document into a LinearProgram through a type-adapter registry. The test then
 * builds the formatter with a clock that always reports the program's start time. It compares the
 * airtime line with the badge line, shown with and without the lock.
 */
package com.dalnenex.cloudtvr.view.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.model.HalParseableCompatTypeAdapter;
import com.dalnenex.common.model.linear.LinearProgramImpl;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LinearAssetFormatterTest {

    /**
     * Builds the program by parsing rather than by constructor. The registry maps LinearProgram to
     * LinearProgramImpl, and the parse context carries the HalStore the parse needs. start and end
     * are epoch milliseconds, written into the JSON as plain numbers.
     */
    private static LinearProgram program(long start, long end) throws Exception {
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(LinearProgram.class, new HalParseableCompatTypeAdapter<>(LinearProgramImpl::new));
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        // Single quotes keep the literal readable and are turned into double quotes before
        // parsing, so no title or value may contain a quote of its own.
        String json = ("{'_links': {'self': {'href': 'listings/1'}}, 'title': 'Evening News', 'videoQuality': 'HD',"
                + " 'closedCaption': true, 'startTime': " + start + ", 'endTime': " + end + "}").replace('\'', '"');
        // parseResource reads the bytes into a microdata item against the base URL, and
        // parseHalDocument then turns that item into the registered LinearProgram type.
        return new DefaultHalParser(registry).parseHalDocument(new HypermediaClientImpl().parseResource("http://localhost/api/",
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), null), LinearProgram.class, context);
    }

    @Test
    public void linearWatchOptionShowsItsAirtimeThenItsBadgesWithTheLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar calendar = Calendar.getInstance();
        // Sets the time to 16:00:00 local time. Calendar.set leaves the milliseconds of the
        // current moment in place, so the assertions depend only on hours and minutes.
        calendar.set(2026, Calendar.MARCH, 2, 16, 0, 0);
        long start = calendar.getTimeInMillis();
        // The clock supplier always returns the program's start, so to the formatter the program
        // begins now.
        DateTimeUtils dateTimeUtils = new DateTimeUtils(() -> new Date(start), new Random(1), app);
        LinearAssetFormatter formatter = new LinearAssetFormatter(app, dateTimeUtils,
                new DetailBadgeProvider(app.getResources(), new ResourceProvider(null, app.getResources(), app)),
                new ResourceProvider(null, app.getResources(), app));
        // Two hours at 3,600,000 ms each runs from 16:00 to 18:00 local time, which the first line
        // shows as "4:00 - 6:00p".
        LinearProgram program = program(start, start + 2 * 3600000L);

        assertEquals("4:00 - 6:00p", formatter.getWatchableDetailsLine1(program, true, false));
        // With the first flag false the badges stand alone; setting it to true in the next line
        // puts "Locked" before the same badges.
        assertEquals("High definition Closed captions", formatter.getWatchableDetailsLine2(program, false, true));
        assertEquals("Locked High definition Closed captions", formatter.getWatchableDetailsLine2(program, true, true));
    }
}
