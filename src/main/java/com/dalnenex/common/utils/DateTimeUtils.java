package com.dalnenex.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import ca.shaw.freerangetv.R;

import com.comcast.cim.provider.Provider;
import com.dalnenex.common.time.Interval;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.DurationFormatUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Utility class for formatting dates and times.
 */
public class DateTimeUtils {

    private final Provider<Date> currentTimeProvider;
    private final Random randomNumberGenerator;
    private Context context;

    /**
     * Captured once at class load. The final formatters below keep this load-time locale. Only the
     * non-final ones are rebuilt in updateFormatterLocale.
     */
    private static Locale locale = Locale.getDefault();
    private static final FastDateFormat MM_dd_yy_formatter = FastDateFormat.getInstance("MM/dd/yy", locale);
    private static final FastDateFormat MM_dd_formatter = FastDateFormat.getInstance("MM/dd", locale);
    private static final FastDateFormat hour_24_formatter = FastDateFormat.getInstance("H", locale);
    private static final FastDateFormat hour_12_formatter = FastDateFormat.getInstance("h", locale);
    private static final FastDateFormat minute_formatter = FastDateFormat.getInstance("mm", locale);
    private static final FastDateFormat am_pm_formatter = FastDateFormat.getInstance("a", locale);
    private static final FastDateFormat month_formatter = FastDateFormat.getInstance("M", locale);
    private static final FastDateFormat day_formatter = FastDateFormat.getInstance("dd", locale);
    private static final FastDateFormat year_formatter = FastDateFormat.getInstance("yy", locale);

    /**
     * These format in GMT, so the day shown does not depend on the device zone. Example: 0 millis
     * is 1/01/70 in GMT but would be 12/31/69 in any zone west of GMT.
     */
    private static final FastDateFormat month_formatter_no_time = FastDateFormat.getInstance("M", TimeZone.getTimeZone("GMT"), locale);
    private static final FastDateFormat day_formatter_no_time = FastDateFormat.getInstance("dd", TimeZone.getTimeZone("GMT"), locale);
    private static final FastDateFormat year_formatter_no_time = FastDateFormat.getInstance("yy", TimeZone.getTimeZone("GMT"), locale);
    private static final FastDateFormat mm_formatter = FastDateFormat.getInstance("MM", locale);
    private static final FastDateFormat dd_formatter = FastDateFormat.getInstance("dd", locale);
    private static FastDateFormat month_full_formatter = FastDateFormat.getInstance("MMMM", locale);
    private static FastDateFormat year_full_formatter = FastDateFormat.getInstance("yyyy", locale);
    private static FastDateFormat month_full_formatter_no_time = FastDateFormat.getInstance("MMMM",TimeZone.getTimeZone("GMT"), locale);
    private static FastDateFormat year_full_formatter_no_time = FastDateFormat.getInstance("yyyy", TimeZone.getTimeZone("GMT"), locale);
    private static FastDateFormat weekday_formatter = FastDateFormat.getInstance("EEEE", locale);
    private static FastDateFormat weekday_abbrev_formatter = FastDateFormat.getInstance("E", locale);
    private static FastDateFormat month_short_formatter = FastDateFormat.getInstance("MMM", locale);
    private static FastDateFormat day_short_formatter = FastDateFormat.getInstance("d", locale);
    private static FastDateFormat day_short_formatter_no_time = FastDateFormat.getInstance("d", TimeZone.getTimeZone("GMT"), locale);

    /**
     * These read Locale.getDefault() at load time rather than the shared locale field, and nothing
     * rebuilds them.
     */
    private static final FastDateFormat h_mm_formatter = FastDateFormat.getInstance("h:mm", Locale.getDefault());
    private static final FastDateFormat ss_formatter = FastDateFormat.getInstance("ss", Locale.getDefault());
    private static final FastDateFormat mm_ss_formatter = FastDateFormat.getInstance("mm:ss", Locale.getDefault());
    private static final FastDateFormat m_ss_formatter = FastDateFormat.getInstance("m:ss", Locale.getDefault());
    private static final FastDateFormat h_mm_ss_formatter = FastDateFormat.getInstance("h:mm:ss", Locale.getDefault());
    private static final FastDateFormat h_formatter = FastDateFormat.getInstance("h", Locale.getDefault());
    private static final FastDateFormat m_d_h_mm_formatter = FastDateFormat.getInstance("M/d h:mm", Locale.getDefault());
    private static final FastDateFormat m_d_yy_h_mm_formatter = FastDateFormat.getInstance("M/d/yy h:mm", Locale.getDefault());
    private static final FastDateFormat m_d_formatter = FastDateFormat.getInstance("M/d", Locale.getDefault());
    private static final FastDateFormat m_d_yy_formatter = FastDateFormat.getInstance("M/d/yy", Locale.getDefault());
    private static final FastDateFormat date_time_formatter_accessibility = FastDateFormat.getInstance("MMMM d yyyy h:mm a", Locale.getDefault());
    private static final FastDateFormat date_formatter_accessibility = FastDateFormat.getInstance("MMMM d yyyy", Locale.getDefault());
    private static final FastDateFormat time_formatter_accessibility = FastDateFormat.getInstance("h:mm a", Locale.getDefault());
    private static final FastDateFormat airdate_formatter =  FastDateFormat.getInstance("M/d", Locale.getDefault());

    /**
     * @param currentTimeProvider usually a clock, but can be overriden for testing
     * @param randomNumberGenerator the random number generator to be used for obtaining random values
     * @param context the context used for resources and the 24 hour setting
     */
    public DateTimeUtils(final Provider<Date> currentTimeProvider, Random randomNumberGenerator, Context context) {
        this.currentTimeProvider = currentTimeProvider;
        this.randomNumberGenerator = randomNumberGenerator;
        this.context = context;
    }

    /**
     * Only a change of language triggers a rebuild; a change of country alone leaves every
     * formatter as it is. Callers must invoke this before using the month-name, weekday or
     * short-day formatters.
     */
    private void updateFormatterLocale() {
        if(!Locale.getDefault().getLanguage().equals(locale.getLanguage())) {
            locale = Locale.getDefault();
            month_full_formatter = FastDateFormat.getInstance(month_full_formatter.getPattern(), locale);
            year_full_formatter = FastDateFormat.getInstance(year_full_formatter.getPattern(), locale);
            weekday_formatter = FastDateFormat.getInstance(weekday_formatter.getPattern(), locale);
            weekday_abbrev_formatter = FastDateFormat.getInstance(weekday_abbrev_formatter.getPattern(), locale);
            month_short_formatter = FastDateFormat.getInstance(month_short_formatter.getPattern(), locale);
            day_short_formatter = FastDateFormat.getInstance(day_short_formatter.getPattern(), locale);
            month_full_formatter_no_time = FastDateFormat.getInstance(month_full_formatter_no_time.getPattern(),TimeZone.getTimeZone("GMT"), locale);
            year_full_formatter_no_time = FastDateFormat.getInstance(year_full_formatter_no_time.getPattern(), TimeZone.getTimeZone("GMT"), locale);
            day_short_formatter_no_time = FastDateFormat.getInstance(day_short_formatter_no_time.getPattern(), TimeZone.getTimeZone("GMT"), locale);
        }
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as MM/dd/yy
    private String MM_dd_format(Date time) {
        if(isCanadaLocale()) {
            return dd_formatter.format(time) + "/" + mm_formatter.format(time);
        } else {
            return mm_formatter.format(time) + "/" + dd_formatter.format(time);
        }
    }

    // 24 hour or 12 hour
    private String h_format(Date time) {
        String toReturn = null;
        if(is24Hour()) {
            toReturn = hour_24_formatter.format(time);
        } else {
            toReturn = hour_12_formatter.format(time);
        }
        return toReturn;
    }

    /**
     * The 12-hour form carries no AM/PM marker; callers append one. Example: 14:05 gives "2:05",
     * or "14:05" on a 24-hour clock.
     */
    private String h_mm_format(Date time) {
        return h_format(time) + ":" + minute_formatter.format(time);
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as MM/dd/yy
    private String m_d_format_no_time(Date time) {
        if(isCanadaLocale()) {
            return day_formatter_no_time.format(time) + "/" + month_formatter_no_time.format(time);
        } else {
            return month_formatter_no_time.format(time) + "/" + day_formatter_no_time.format(time);
        }
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String m_d_yy_format_no_time(Date time) {
        return m_d_format_no_time(time) + "/" + year_formatter_no_time.format(time);
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as MM/dd/yy
    private String m_d_format(Date time) {
        if(isCanadaLocale()) {
            return day_formatter.format(time) + "/" + month_formatter.format(time);
        } else {
            return month_formatter.format(time) + "/" + day_formatter.format(time);
        }
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String m_d_yy_format(Date time) {
        return m_d_format(time) + "/" + year_formatter.format(time);
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String m_d_h_mm_format(Date time) {
        return m_d_format(time) + " " + h_mm_format(time);
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String m_d_yy_h_mm_format(Date time) {
        return m_d_yy_format(time) + " " + h_mm_format(time);
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String date_format_accessibility(Date time) {
        updateFormatterLocale();
        String date;
        if(isCanadaLocale()) {
            date = day_short_formatter.format(time) + " " + month_full_formatter.format(time) + " " + year_full_formatter.format(time);
        } else {
            date = month_full_formatter.format(time) + " " + day_short_formatter.format(time) + " " + year_full_formatter.format(time);
        }
        return date;
    }

    // provides default locale formatter for simple date output
    // some locales do not display dates as M/d/yy
    private String date_format_accessibility_no_time(Date time) {
        updateFormatterLocale();
        String date;
        if(isCanadaLocale()) {
            date = day_short_formatter_no_time.format(time) + " " + month_full_formatter_no_time.format(time) + " " + year_full_formatter_no_time.format(time);
        } else {
            date = month_full_formatter_no_time.format(time) + " " + day_short_formatter_no_time.format(time) + " " + year_full_formatter_no_time.format(time);
        }
        return date;
    }


    /**
     * The 24-hour form drops the marker; otherwise the locale's full AM/PM text is added, as in
     * "2:05 PM".
     */
    private String time_format_accessibility(Date time ) {
        String toReturn;
        if(is24Hour()) {
            toReturn = h_mm_format(time);
        } else {
            toReturn = h_mm_format(time) + " " + am_pm_formatter.format(time);
        }
        return toReturn;
    }

    private String date_time_format_accessibility(Date time) {
        return date_format_accessibility(time) + " " + time_format_accessibility(time);
    }

    /**
     * True only for en_CA and fr_CA. For example, fr_FR and en_US both give false.
     */
    private boolean isCanadaLocale() {
        Locale defaultLocale = Locale.getDefault();
        String currentLanguageCode = defaultLocale.getLanguage();
        String currentCountryCode = defaultLocale.getCountry();
        boolean toReturn = (currentLanguageCode.equals(Locale.CANADA.getLanguage()) && currentCountryCode.equals(Locale.CANADA.getCountry()))
        || (currentLanguageCode.equals(Locale.CANADA_FRENCH.getLanguage()) && currentCountryCode.equals(Locale.CANADA_FRENCH.getCountry()));
        return toReturn;
    }

    /**
     * Read on every call, so a change to the system clock setting applies at once.
     */
    private boolean is24Hour() {
        return DateFormat.is24HourFormat(this.context);
    }

    /**
     * Creates a nice way of displaying a start and end date range 'h:mm aa-h:mm aa' which displays like 'h:mm a-h:mm a' if both times
     * have the same a or pm and 'h:mm aa-h:mm aa' if they do not.
     * @param startDate the start of the range
     * @param duration duration in millis
     * @return the string of the range 'h:mm aa-h:mm aa'
     */
    public String getFormattedAirtimeRange(Date startDate, long duration) {
        return getFormattedAirtimeRange(startDate, duration, false);
    }

    /**
     * Creates a nice way of displaying a start and end date range 'h:mm aa-h:mm aa' which displays like 'h:mm a-h:mm a' if both times
     * have the same a or pm and 'h:mm aa-h:mm aa' if they do not.
     * @param startDate the start of the range
     * @param duration duration in millis
     * @param assistiveTechnology true if assistive technology in on to describe date
     * @return the string of the range 'h:mm aa-h:mm aa'
     */
    public String getFormattedAirtimeRange(Date startDate, long duration, boolean assistiveTechnology) {
        // AM/PM comes from the device-zone calendar. When both ends share it, the suffix appears
        // once. Example: 4:00 PM to 8:00 PM gives "4:00 - 8:00p", and 11:00 PM to 1:00 AM gives
        // "11:00p - 1:00a".
        Date endDate = new Date(startDate.getTime() + duration);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int startDateAmOrPm = calendar.get(Calendar.AM_PM);
        calendar.setTime(endDate);
        int endDateAmOrPm = calendar.get(Calendar.AM_PM);
        String timeRange;
        if (assistiveTechnology) {
            // The spoken form always gives both times in full and does not share a suffix.
            timeRange = context.getResources().getString(R.string.time_range_accessibility, time_format_accessibility(startDate), time_format_accessibility(endDate));
        } else {
            if (startDateAmOrPm == endDateAmOrPm) {
                timeRange = h_mm_format(startDate) + " - " + h_mm_format(endDate) + getAmOrPmString(endDateAmOrPm);
            } else {
                timeRange = h_mm_format(startDate) + getAmOrPmString(startDateAmOrPm) + " - " + h_mm_format(endDate) +  getAmOrPmString(endDateAmOrPm);
            }
        }

        return timeRange;
    }

    /**
     * Creates a nice way of displaying a start and end date range 'h:mm aa-h:mm aa' which displays like 'h:mm a-h:mm a' if both times
     * have the same a or pm and 'h:mm aa-h:mm aa' if they do not. Minutes are left out for times on the full hour.
     *
     * @param startDate the start of the range
     * @param duration  duration in millis
     * @return the string of the range 'h:mm aa-h:mm aa'
     */
    public String getFormattedAirtimeRangeSpaceLimited(Date startDate, long duration) {
        // Minutes are checked in the device zone. Example: 4:00 PM to 5:30 PM gives "4 - 5:30p",
        // and 4:15 PM to 5:00 PM gives "4:15 - 5p".
        Date endDate = new Date(startDate.getTime() + duration);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        boolean startHasMinutes = (calendar.get(Calendar.MINUTE) != 0);
        int startDateAmOrPm = calendar.get(Calendar.AM_PM);
        calendar.setTimeInMillis(endDate.getTime());
        boolean endHasMinutes = (calendar.get(Calendar.MINUTE) != 0);
        int endDateAmOrPm = calendar.get(Calendar.AM_PM);

        StringBuilder timeRange =  new StringBuilder();
        if (startDateAmOrPm == endDateAmOrPm) {
            timeRange.append(startHasMinutes ? h_mm_format(startDate) : h_format(startDate));
            timeRange.append(" - ");
            timeRange.append(endHasMinutes ? h_mm_format(endDate) : h_format(endDate));
            timeRange.append(getAmOrPmString(endDateAmOrPm));
        } else {
            timeRange.append(startHasMinutes ? h_mm_format(startDate) : h_format(startDate));
            timeRange.append(getAmOrPmString(startDateAmOrPm));
            timeRange.append(" - ");
            timeRange.append(endHasMinutes ? h_mm_format(endDate) : h_format(endDate));
            timeRange.append(getAmOrPmString(endDateAmOrPm));
        }

        return timeRange.toString();
    }

    /**
     * Creates a nice way of displaying a time 'h:mm aa' which displays like 'h:mm a'
     *
     * @param startDate the start of the range
     * @return the string of the formatted time 'h:mm aa'
     */
    public String getFormattedAirtime(Date startDate) {
        return getFormattedAirtime(startDate, false);
    }

    public String getFormattedAirtime(Date startDate, boolean assistiveTechnology) {
        if (assistiveTechnology) {
            return time_format_accessibility(startDate);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int amOrPm = calendar.get(Calendar.AM_PM);
        return h_mm_format(startDate) + getAmOrPmString(amOrPm);
    }

    /**
     * Get am or pm string depending on the Calendar value for AM_PM
     *
     * @param amOrPm Int value of Calendar.AM_PM
     * @return "a" or "p" depending on the value
     */
    private String getAmOrPmString(int amOrPm) {
        // Returns empty on a 24-hour clock, so every caller's suffix disappears.
        String toReturn = "";

        if(is24Hour()) {
            return toReturn;
        }

        if (amOrPm == Calendar.AM) {
            toReturn = "a";
        } else if (amOrPm == Calendar.PM) {
            toReturn = "p";
        }
        return toReturn;
    }

    /**
     * Displays date and time as 'MM/dd h:mm aa' unless the date is from another year,
     * in which case it displays 'MM/dd/yy h:mm aa' - mimics the formatting found in apps like mail or messages.
     *
     * @param date the date and time to format
     * @return      the formatted string
     */
    public String getFormattedDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int amOrPm = calendar.get(Calendar.AM_PM);

        // The year is compared against the injected clock, not the system clock.
        if (isThisYear(date)) {
            return m_d_h_mm_format(date) + getAmOrPmString(amOrPm);
        } else {
            return m_d_yy_h_mm_format(date) + getAmOrPmString(amOrPm);
        }
    }

    public String getAirTimePrefix(Date startTime, Date endTime){
        // A program that is airing takes priority over any day label.
        if (isOnNow(startTime, endTime)) {
            return context.getResources().getString(R.string.on_now);
        } else {

            return getTimeWithPrefixHelper(startTime, endTime, context.getResources().getString(R.string.airs));
        }
    }

    public String getRecordTimePrefix(Date startTime, Date endTime){
        if (isOnNow(startTime, endTime)){
            // The resource is formatted with an empty argument, and trim removes the whitespace
            // left around it.
            return context.getResources().getString(R.string.conditional_status_recording_now, "").trim();
        } else {
            return getTimeWithPrefixHelper(startTime, endTime, context.getResources().getString(R.string.recording));
        }
    }

    /**
     * The order matters: today and tomorrow are checked before the week test so their labels win.
     * Any start before the 7-day cutoff, past dates included, gets a weekday name. Later dates
     * fall back to day/month.
     */
    private String getTimeWithPrefixHelper(Date startTime, Date endTime, String prefix){
        String preString = prefix + " ";
        if (isToday(startTime)) {
            return preString + context.getResources().getString(R.string.scheduled_header_today);
        } else if (isTomorrow(startTime)) {
            return preString + context.getResources().getString(R.string.scheduled_header_tomorrow);
        } else if (isWithinAWeek(startTime)) {
            updateFormatterLocale();
            return preString + weekday_formatter.format(startTime);
        } else {
            return preString + MM_dd_format(startTime);
        }
    }

    /**
     * Returns date and time as 'MMMM d yyyy h:mm a' to be read be assistive tech
     *
     * @param date the date and time to format
     * @return      the formatted string
     */
    public String getDateTimeForAccessibility(Date date) {
        return date_time_format_accessibility(date);
    }


    /**
     * Returns date as 'MMMM d yyyy' to be read be assistive tech
     *
     * @param date the date and time to format
     * @return      the formatted string
     */
    public String getDateForAccessibility(Date date) {
        return date_format_accessibility(date);
    }

    /**
     * Returns date as 'MMMM d yyyy' to be read be assistive tech
     *
     * @param dateString the date and time to format in format "MM/dd/yy"
     * @return the formatted string
     */
    public String getDateForAccessibility(String dateString) {
        Date date = parseDate(dateString);

        // If neither "MM/dd/yy" nor "MM/dd" matches, the input is returned unchanged.
        if(date == null) {
            return dateString;
        }
        return date_format_accessibility(date);
    }

    /**
     * Returns date as 'MMMM d yyyy' to be read be assistive tech
     *
     * @param millis the date as milliseconds to format
     * @return      the formatted string
     */
    public String getDateForAccessibility(Long millis) {
        // Formatted in GMT, unlike the Date overload, which uses the device zone.
        final Date date = new Date(millis);
        return date_format_accessibility_no_time(date);
    }

    /**
     * Displays date as 'MM/dd' for this year, and 'MM/dd/yy' for any other year.
     *
     * @param date the date and time to format
     * @return      the formatted string, or empty string if date is null
     */
    public String getFormattedDate(Date date) {
        // Only this overload accepts null; the long overload always formats.
        if(date==null) {
          return "";
        }
        final long millis = date.getTime();
        return getFormattedDate(millis);
    }


    /**
     * Displays date as 'MM/dd' for this year, and 'MM/dd/yy' for any other year.
     *
     * @param millis the date and time in millis to format
     * @return      the formatted string
     */
    public String getFormattedDate(long millis) {
        final Date date = new Date(millis);


        if (isThisYear(date)) {
            return m_d_format(date);
        } else {
            return m_d_yy_format(date);
        }
    }

    /**
     * Returns a boolean whether or not the given date is in this year.
     *
     * @param date the date to check for.
     * @return whether the date is from this year.
     */
    private boolean isThisYear(Date date) {
        // Both calendars use the device default zone. The injected clock lets tests pin the
        // current year.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar now = Calendar.getInstance();
        now.setTime(currentTimeProvider.get());
        int currentYear = now.get(Calendar.YEAR);
        int providedYear = cal.get(Calendar.YEAR);

        boolean thisYear = currentYear == providedYear;
        return thisYear;
    }

    /**
     * Displays a human-readable duration, such as "145 min", or "4 min 20 sec".
     *
     * @param resources     - the Android Resources object from which to retrieve strings
     * @param durationMillis - the duration to be formatted.
     *
     * @return The formatted duration.
     */
    public String getFormattedDuration(Resources resources, long durationMillis) {
        // Integer division truncates, so 1999 ms counts as 1 sec. Examples: 125000 gives 2 min 5
        // sec; 300000 gives 5 min; 330000 also gives 5 min, because seconds are dropped from 5
        // minutes up.
        long totalSeconds = durationMillis / 1000;
        long minutes = totalSeconds / 60;
        long remainingSeconds = totalSeconds - (minutes * 60);

        if (minutes == 0) {
            return resources.getString(R.string.dateUtil_arg_sec, remainingSeconds);

        } else if (minutes < 5) {
            return remainingSeconds == 0 ?
                    resources.getString(R.string.dateUtil_arg_min, minutes) :
                    resources.getString(R.string.dateUtil_arg_min_sec, minutes, remainingSeconds);
        } else {
            return resources.getString(R.string.dateUtil_arg_min, minutes);
        }
    }

    /**
     * @return true if date param is the current day of the month, month, year
     */
    public boolean isToday(Date date) {
        Calendar caldate = Calendar.getInstance();
        caldate.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(currentTimeProvider.get());

        // All three fields must match in the device zone; the injected clock supplies "now".
        return today.get(Calendar.DAY_OF_MONTH) == caldate.get(Calendar.DAY_OF_MONTH)
                && today.get(Calendar.MONTH) == caldate.get(Calendar.MONTH)
                && today.get(Calendar.YEAR) == caldate.get(Calendar.YEAR);
    }

    /**
     * @return true if date param is the next day, month, year
     */
    public boolean isTomorrow(Date date) {
        Calendar caldate = Calendar.getInstance();
        caldate.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(currentTimeProvider.get());
        // add rolls over month and year, so Dec 31 becomes Jan 1 of the next year.
        today.add(Calendar.DATE, 1);

        return today.get(Calendar.DAY_OF_MONTH) == caldate.get(Calendar.DAY_OF_MONTH)
                && today.get(Calendar.MONTH) == caldate.get(Calendar.MONTH)
                && today.get(Calendar.YEAR) == caldate.get(Calendar.YEAR);
    }

    /**
     * Both bounds are strict, so "now" exactly at the start or the end is not counted as on now.
     */
    private boolean isOnNow(Date duration, Date endDate){
        Date now = currentTimeProvider.get();

        return duration.before(now) && endDate.after(now);
    }

    /**
     * Returns true if the provided date is before the beginning of the seventh day from now.
     *
     * @param date the date to check the range
     * @return true if the date is within a week
     */
    public boolean isWithinAWeek(Date date) {
        // The cutoff is midnight starting the day 7 days ahead. Example: now is Monday 15:00, so
        // the cutoff is next Monday 00:00. Every earlier instant, including past ones, returns
        // true.
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.setTime(currentTimeProvider.get());
        nextWeek.add(Calendar.DATE, 7);
        nextWeek = DateUtils.truncate(nextWeek, Calendar.DATE);

        long nextWeekMillis = nextWeek.getTime().getTime();
        long theirTimeMillis = date.getTime();

        return (theirTimeMillis < nextWeekMillis);
    }

    public String getWeekDay(long theirTimeMillis) {
        updateFormatterLocale();
        return weekday_formatter.format(theirTimeMillis);
    }

    public String getWeekDayAbbreviated(long theirTimeMillis) {
        updateFormatterLocale();
        return weekday_abbrev_formatter.format(theirTimeMillis);
    }

    /**
     * Set the receiving Calendar to the beginning of the previous half hour increment.
     *
     * Resets calendar seconds and millis to zero, and sets the minutes to the previous increment of 30.
     *
     * @param calendar - the calendar object that should be updated
     * @param currTimeMillis - the instant to base the calculation on... not the execution time of this method.
     * @return the resulting date in millis
     */
    public static long getBeginningOfHalfHourMillis(Calendar calendar, long currTimeMillis) {
        // setTimeInMillis resets the caller's calendar first, so its earlier state does not leak
        // in. The calendar is left modified, in its own zone. Example: 10:47:12.5 gives
        // 10:30:00.000, and 10:29 gives 10:00.
        calendar.setTimeInMillis(currTimeMillis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        if (calendar.get(Calendar.MINUTE) < 30) {
            calendar.set(Calendar.MINUTE, 0);
        } else {
            calendar.set(Calendar.MINUTE, 30);
        }

        return calendar.getTimeInMillis();
    }

    /**
     * Returns a date object for the given string date. It attempts to match the string date to "MM/dd/yy" and then "MM/dd",
     * and uses the current year if the format without a year was matched.
     *
     * @param programAirDate the string to convert to a date
     * @return a new date representing the given date string, or null if it matches neither format
     */
    private Date parseDate(String programAirDate) {
        // The pattern with a year is tried first. Only when it fails is the year taken from the
        // injected clock.
        try {
            return new Date(MM_dd_yy_formatter.parse(programAirDate).getTime());
        } catch (ParseException parseException) {
            try {
                final Date parsed = new Date(MM_dd_formatter.parse(programAirDate).getTime());
                final Calendar parsedCalendar = Calendar.getInstance();
                parsedCalendar.setTime(parsed);

                final Calendar yearCalendar = Calendar.getInstance();
                yearCalendar.setTime(currentTimeProvider.get());

                // This starts at the system's current time, so the result's hour and minute come
                // from the system clock, not midnight. Only the year comes from the injected
                // clock.
                final Calendar resultCalendar = Calendar.getInstance();

                resultCalendar.set(Calendar.YEAR, yearCalendar.get(Calendar.YEAR));
                resultCalendar.set(Calendar.MONTH, parsedCalendar.get(Calendar.MONTH));
                resultCalendar.set(Calendar.DAY_OF_MONTH, parsedCalendar.get(Calendar.DAY_OF_MONTH));
                return resultCalendar.getTime();
            } catch (ParseException thrownAway) {
                return null;
            }
        }
    }

    /**
     * Given an Interval, it returns an instant within that range.
     *
     * @param interval the range of values to generate a random instant
     * @return      a random instant within the provided interval
     */
    public long getRandomInstant(Interval interval) {
        // nextDouble is in [0, 1) and the cast truncates, so for a positive size the offset stays
        // below getSize(). Example: start 1000 and size 500 give a value in 1000..1499.
        return interval.getStart() + (long) (randomNumberGenerator.nextDouble() * interval.getSize());
    }

    private boolean hasYear(String programAirDate) {

        // Only counts slash-separated parts. Example: "3/5/24" has three, "3/5" has two.
        String[] parts = programAirDate.split("/");
        if (parts.length != 3) {

            return false;
        }

        return true;
    }

    /**
     * Generates a formatted program air date from a DVR item's {@code Program} reference from the model.
     *
     * @param programAirDate the string representing a date value
     * @return the formatted date text.
     */
    public String reconcileProgramAirDate(String programAirDate) {

        /* Dynamic tag date time passed */
        try {
            // A numeric string is taken as millis; any other text is parsed as a date string
            // below.
            final long programAirDateMillis = Long.parseLong(programAirDate);
            return reconcileProgramAirDate(programAirDateMillis);
        } catch (final Exception e) {

            /* Frozen tag date time passed */

            Date myDate = null;

            // hasYear only picks the output pattern; parseDate still tries both patterns on its
            // own.
            if (hasYear(programAirDate)) {

                myDate = parseDate(programAirDate);
                if (myDate == null) {
                    return programAirDate;
                }

                return m_d_yy_format(myDate);

            } else {

                myDate = parseDate(programAirDate);
                if (myDate == null) {
                    return programAirDate;
                }

                return m_d_format(myDate);
            }

        }
    }

    /**
     * Generates a formatted program air date from a DVR item's {@code Program} reference from the model.
     *
     * @param programAirDate the date value in millis
     * @return the formatted date text.
     */
    public String reconcileProgramAirDate(Long programAirDate) {

        // Millis are shown through the GMT formatters, so the day does not shift with the device
        // zone.
        Date myDate = new Date(programAirDate);

        String mySortableDateString = null;

        if (isThisYear(myDate)) {
            mySortableDateString = m_d_format_no_time(myDate);
        } else {
            mySortableDateString = m_d_yy_format_no_time(myDate);
        }

        return mySortableDateString;
    }

    public String getProgramHeaderString(Date date) {
        String datePart;
        // Must run before the weekday, month and day formatters below are used.
        updateFormatterLocale();

        if (isToday(date)) {
            datePart = context.getString(R.string.scheduled_header_today);
        } else if (isTomorrow(date))  {
            datePart = context.getString(R.string.scheduled_header_tomorrow);
        } else {
            datePart = weekday_formatter.format(date);
        }
            
        String shortMonth = month_short_formatter.format(date);
        String day = day_short_formatter.format(date);

        // The arguments are swapped so that in Canada the day precedes the month in the shared
        // resource string.
        if(isCanadaLocale()) {
            return context.getString(R.string.scheduled_recording_header_string, datePart, day, shortMonth);
        }
        else {
            return context.getString(R.string.scheduled_recording_header_string, datePart, shortMonth, day);
        }
    }

    /**
     * Displays a human-readable duration, such as "10:30" or "1:20:30" or "6:30".
     *
     * @param milliseconds - the duration to be formatted.
     *
     * @return The formatted duration.
     */
    public String formatSkipTime(long milliseconds) {
        // Both conversions truncate. Examples: 45000 gives "45", 390000 gives "6:30", 630000 gives
        // "10:30", and 4830000 gives "1:20:30".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);

        String timeString;
        if(minutes > 0 && minutes < 10) {
            timeString = DurationFormatUtils.formatDuration(milliseconds, "m:ss", false);
        } else if(minutes >= 10 && hours < 1) {
            timeString = DurationFormatUtils.formatDuration(milliseconds, "mm:ss", false);
        } else if(hours > 0) {
            timeString = DurationFormatUtils.formatDuration(milliseconds, "H:mm:ss", false);
        } else {
            timeString = ss_formatter.format(milliseconds);
        }

        return timeString;
    }
}
