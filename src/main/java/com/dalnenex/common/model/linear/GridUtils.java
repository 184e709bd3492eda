package com.dalnenex.common.model.linear;

import com.dalnenex.common.utils.DateTimeUtils;

import java.util.GregorianCalendar;

/**
 * Time helpers for the guide grid.
 */
public final class GridUtils {

    private GridUtils() {
    }

    /**
     * The start of the half hour, in the default time zone, that the time falls in: 8:14 gives
     * 8:00, 8:45 gives 8:30.
     */
    public static long getBeginningOfHalfHourTimeBlockInMillis(long timeInMillis) {
        return DateTimeUtils.getBeginningOfHalfHourMillis(new GregorianCalendar(), timeInMillis);
    }
}
