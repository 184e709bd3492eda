/*
 * Shows which day a timestamp falls on: the "today" string, an abbreviated weekday, or weekday
 * plus date, depending on the useShortForm attribute. update caches the midnight-to-midnight
 * interval it last rendered and changes the text only when a timestamp leaves it. DateTimeUtils is
 * injected through the application context, which must be a CommonModuleInjectorProvider.
 */
package com.dalnenex.common.view.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateLabel extends AppCompatTextView {
    private final Logger LOG = LoggerFactory.getLogger(DateLabel.class);

    @Inject DateTimeUtils dateTimeUtils;

    Interval dateDisplayedInterval;
    private boolean useShortForm;

    Calendar cal = Calendar.getInstance();

    public DateLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DateLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        ((CommonModuleInjectorProvider)this.getContext().getApplicationContext()).getInjector().inject(this);
        // This runs before useShortForm is read, but it is passed the current time, which lands in
        // the today branch where the short-form flag is not consulted.
        update(System.currentTimeMillis());
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.com_dalnenex_common_view_guide_DateLabel);
        // Index 0 is the first attribute of the styleable; it defaults to long form when absent.
        useShortForm = arr.getBoolean(0, false);
        arr.recycle();
    }

    public void update(long date) {
        // Repeated calls with times inside the cached day do no work and leave the text unchanged.
        if(dateDisplayedInterval == null || !dateDisplayedInterval.contains(date)) {
            // the displayed interval runs from midnight of the given day to midnight of the next day
            cal.setTimeInMillis(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long startMillis = cal.getTimeInMillis();
            // Adding a calendar day rather than 24 hours keeps the end at the next local midnight
            // on 23- or 25-hour daylight-saving days.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            long endMillis = cal.getTimeInMillis();

            Interval newInterval = new Interval(startMillis, endMillis);

            String value;

            // "Today" is judged against the clock at the moment the interval is built, not against
            // the date passed in.
            if (newInterval.contains(System.currentTimeMillis())) {
                value = getResources().getString(ca.shaw.freerangetv.R.string.today);
            } else if (useShortForm) {
                value = dateTimeUtils.getWeekDayAbbreviated(startMillis);
            } else {
                // This yields "<weekday>, <date>" in the default locale, both taken from the
                // interval's start.
                value = String.format(Locale.getDefault(),
                        "%s, %s",
                        dateTimeUtils.getWeekDay(startMillis),
                        dateTimeUtils.getFormattedDate(startMillis)
                );
            }
            setText(value);

            dateDisplayedInterval = newInterval;
        }
    }
}
