package com.dalnenex.common.time;

import com.dalnenex.common.range.AbstractRange;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Interval specifies a range between two times, in milliseconds from the Unix Epoch
 */
public class Interval extends AbstractRange<Interval> {

    /**
     * FastDateFormat is thread-safe, so one static instance is shared. It formats in the default
     * time zone, and the US locale keeps the AM/PM text fixed.
     */
    private static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MM-dd-yyyy hh:mm:ss a z", Locale.US);

    /**
     * Constructs an Interval between start and end, length end - start
     * @param start be the start time, in milliseconds from the Unix Epoch, inclusive
     * @param end be the end time, in milliseconds from the Unix Epoch, exclusive
     */
    public Interval(long start, long end) {
        super(start, end);
    }

    /**
     * Constructs an Interval beginning at start and continuing for length milliseconds
     * @param start be the start time, in milliseconds from the Unix Epoch, inclusive
     * @param length be the length of the Interval
     */
    public Interval(long start, int length) {
        // The int length is widened to long before the add, so the sum cannot overflow int. For
        // example, Interval(1000, 500) runs from 1000 up to 1500.
        super(start, start + length);
    }

    /**
     * Get the starting time of the interval
     *
     * @return the start time in milliseconds from Unix epoch, inclusive
     */
    public long getStartInMillis() {
        return start;
    }

    /**
     * Get the end time of the interval
     *
     * @return The end time in milliseconds from Unix epoch, exclusive, if you want inclusive increment the time by
     *         1 millisecond
     */
    public long getEndInMillis() {
        // For Interval(0, 1000L), the last instant inside the interval is 999.
        return end;
    }

    @Override
    public String toString() {
        // Both ends are printed to the second only, so milliseconds are dropped from the output.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append(DATE_FORMATTER.format(new Date(start)))
                .append(DATE_FORMATTER.format(new Date(end)))
                .toString();
    }

    /**
     * The end of an Interval is exclusive.
     *
     * @return false
     */
    @Override
    protected boolean endIsInclusive() {
        return false;
    }
}
