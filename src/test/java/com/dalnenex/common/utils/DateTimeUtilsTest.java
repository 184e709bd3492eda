/*
 * Checks how DateTimeUtils formats airtimes and dates against a fixed clock, and how it rounds
 * times down to half-hour blocks. Dates are built in the default time zone from 1-based months.
 * Each DateTimeUtils gets a provider that always returns the chosen now, together with a Random
 * seeded with 1.
 */
package com.dalnenex.common.utils;

import static org.junit.Assert.assertEquals;

import com.comcast.cim.provider.Provider;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    private static final long HOUR = 3600000L;

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from zero, so one is subtracted here. The clear() call just before
        // zeroes the seconds and milliseconds, so equal arguments always give equal times.
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTime();
    }

    private DateTimeUtils utilsAt(final Date now) {
        return new DateTimeUtils(new Provider<Date>() {
            @Override
            public Date get() {
                return now;
            }
        }, new Random(1), RuntimeEnvironment.getApplication());
    }

    @Test
    public void airtimeRangeSharesTheSuffixOnlyWhenBothEndsAgree() {
        DateTimeUtils utils = utilsAt(at(2026, 6, 1, 12, 0));

        assertEquals("4:00 - 8:00p", utils.getFormattedAirtimeRange(at(2026, 6, 1, 16, 0), 4 * HOUR));
        // This range crosses midnight, from 11 PM to 1 AM, so each end keeps its own suffix.
        assertEquals("11:00p - 1:00a", utils.getFormattedAirtimeRange(at(2026, 6, 1, 23, 0), 2 * HOUR));
        // Ninety minutes from 4 PM ends at 5:30 PM, and the space-limited form drops the :00 of
        // the whole-hour start.
        assertEquals("4 - 5:30p", utils.getFormattedAirtimeRangeSpaceLimited(at(2026, 6, 1, 16, 0), 90 * 60000L));
    }

    @Test
    public void dateTimeShowsTheYearOnlyForAnotherYearThanTheClock() {
        DateTimeUtils utils = utilsAt(at(2026, 6, 1, 12, 0));

        assertEquals("3/05 2:05p", utils.getFormattedDateTime(at(2026, 3, 5, 14, 5)));
        // The clock is set in 2026, so this 2025 date adds a two-digit year.
        assertEquals("3/05/25 9:30a", utils.getFormattedDateTime(at(2025, 3, 5, 9, 30)));
    }

    @Test
    public void airTimePrefixSaysOnNowWhileTheProgramAirs() {
        DateTimeUtils utils = utilsAt(at(2026, 6, 1, 12, 10));

        assertEquals("On Now", utils.getAirTimePrefix(at(2026, 6, 1, 12, 0), at(2026, 6, 1, 12, 30)));
    }

    @Test
    public void halfHourBlocksStartOnTheHourOrHalfHour() {
        // 10:47 plus 12.5 seconds floors to 10:30, so seconds and milliseconds are dropped as
        // well; below, 10:29 floors to 10:00.
        assertEquals(at(2026, 6, 1, 10, 30).getTime(),
                DateTimeUtils.getBeginningOfHalfHourMillis(Calendar.getInstance(), at(2026, 6, 1, 10, 47).getTime() + 12500));
        assertEquals(at(2026, 6, 1, 10, 0).getTime(),
                DateTimeUtils.getBeginningOfHalfHourMillis(Calendar.getInstance(), at(2026, 6, 1, 10, 29).getTime()));
    }
}
