package com.comcast.playerplatform.primetime.android.util;

import java.util.Date;

/**
 * Abstracted class to return a time.
 */
public interface TimeProvider {

    /**
     * Gets the given Date in string form.
     * @param date      The date to convert.
     * @return String   The date string.
     */
    String getTime(Date date);
}
