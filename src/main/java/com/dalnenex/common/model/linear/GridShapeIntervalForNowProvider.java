package com.dalnenex.common.model.linear;

import com.comcast.cim.provider.Provider;
import com.dalnenex.common.time.Interval;

/**
 * Provides an {@link com.dalnenex.common.time.Interval} object containing the next grid shape
 * for the current time.
 * <p/>
 * Given a current time, this creates an Interval object with an start time
 * starting at the beginning of the half hour time block.
 * (same as running {@link com.dalnenex.common.model.linear.GridUtils#getBeginningOfHalfHourTimeBlockInMillis(long)}
 * with the current time)
 * for the end time, the beginning time with the duration in hours added to it
 * <p/>
 * Example with duration as 4, if it's 10:45 AM then the start time will be 10:30 AM
 * and the end time will be 2:30 PM
 * <p/>
 * Once the guide shows a later time, the end is that time with the duration added, so the shape
 * reaches every time the guide offers.
 */
public class GridShapeIntervalForNowProvider implements Provider<Interval>
{
    /**
     * Length of the interval in hours, counted from the start of the current half-hour block.
     */
    private final int durationInHours;

    private volatile long viewedUntilInMillis;

    /**
     * Constructs the provider
     *
     * @param durationInHours the amount of hours into the future that the grid should be fetched
     */
    public GridShapeIntervalForNowProvider(int durationInHours)
    {
        this.durationInHours = durationInHours;
    }


    /**
     * Makes the interval reach the given time (with the duration after it) from now on.
     */
    public void reach(long timeInMillis)
    {
        viewedUntilInMillis = Math.max(viewedUntilInMillis, timeInMillis);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Interval get()
    {
        // The end is computed in long arithmetic, so large hour counts do not overflow int. With
        // durationInHours 4, end = start + 14,400,000 ms. A negative value gives an end before the
        // start.
        long start = GridUtils.getBeginningOfHalfHourTimeBlockInMillis(System.currentTimeMillis());
        // 3600000 milliseconds per hour
        long end = Math.max(start, viewedUntilInMillis) + (durationInHours * 3600000L);
        return new Interval(start, end);
    }
}
