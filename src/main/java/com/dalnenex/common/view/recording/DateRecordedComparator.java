package com.dalnenex.common.view.recording;

import java.util.Comparator;
import java.util.Date;

import kotlin.jvm.functions.Function1;

/**
 * A comparator to order RecordingListings by date recorded (most recent to least recent)
 */
public class DateRecordedComparator<T> implements Comparator<T> {

    /**
     * Applied to both items on every comparison, so it should be cheap and return the same value
     * each time.
     */
    private final Function1<T, Date> dateFunction;

    /**
     * @param dateFunction function to extract date from object
     */
    public DateRecordedComparator(Function1<T, Date> dateFunction) {
        this.dateFunction = dateFunction;
    }
    
    @Override
    public int compare(T recording1, T recording2) {
        // Items with a null date sort after dated ones, and two nulls are equal. Dated items sort
        // newest first: a later date placed before an earlier one.
        if (dateFunction.invoke(recording1) == null) {
            if (dateFunction.invoke(recording2) != null) {
                return 1;
            } else {	// both are null
                return 0;
            }
        }
        return (dateFunction.invoke(recording2) == null) ? 
                -1 : dateFunction.invoke(recording2).compareTo(dateFunction.invoke(recording1));
    }
}
