/*
 * Shows a dialog for picking a guide time: a day picker covering today and the next 13 days, a
 * half-hour picker, and an AM/PM picker used only on 12-hour clocks. newInstance stores the
 * visible start time in the arguments, onAttach injects DateTimeUtils, onCreate reads the time
 * back, and onCreateView builds the pickers preset to it. OK and Now each compute a millisecond
 * time and pass it to the target fragment's moveViewToTime before dismissing, so the caller must
 * set a GridFragment as the target fragment.
 */
package com.dalnenex.common.view.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.comcast.helio.R;
import com.google.common.collect.Lists;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A DialogFragment that displays the Guide's Date / time range that is available to view (defined by
 * {@link #MAX_DATE}).
 */
public class GridDateTimePickerFragment extends DialogFragment {

    public static String TAG = "GridDateTimePickerFragment";

    /**
     * This is the number of day entries: "Today" plus 13 more, because the loop runs from 1 to 13.
     */
    private static final Integer MAX_DATE = 14;
    /**
     * The 12-hour list has 24 half-hour entries, with the AM/PM picker selecting the half of the
     * day; the 24-hour list covers the whole day in 48.
     */
    private static final Integer HALF_HOUR_BLOCKS_12_HOUR_CLOCK = 24;
    private static final Integer HALF_HOUR_BLOCKS_24_HOUR_CLOCK = 48;
    private long visibleStartTime;
    /**
     * Captured when the view is built. OK adds the day index to it, so index 0 always means the
     * date the list was made.
     */
    private Date now;
    @Inject
    DateTimeUtils dateTimeUtils;


    public static GridDateTimePickerFragment newInstance(long visibleStartTime) {
        GridDateTimePickerFragment fragment = new GridDateTimePickerFragment();

        Bundle args = new Bundle(1);
        // The key written here must match the one onCreate reads back.
        args.putLong("visible start time", visibleStartTime);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The application must implement CommonModuleInjectorProvider, and injection has to finish
        // before onCreateView uses dateTimeUtils.
        super.onAttach(activity);
        ((CommonModuleInjectorProvider) activity.getApplication()).getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Base_Theme_AppCompat_Dialog);

        visibleStartTime = getArguments().getLong("visible start time");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        ViewGroup root = (ViewGroup) inflater.inflate(ca.shaw.freerangetv.R.layout.grid_date_time_picker, container, false);

        boolean is24HourClock = android.text.format.DateFormat.is24HourFormat(getContext());

        final NumberPicker dayPicker = (NumberPicker) root.findViewById(ca.shaw.freerangetv.R.id.day_picker);
        // Blocking descendant focus keeps focus on the picker itself rather than on its child
        // views.
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        final NumberPicker hourPicker = (NumberPicker) root.findViewById(ca.shaw.freerangetv.R.id.hour_picker);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        final NumberPicker amPmPicker = (NumberPicker) root.findViewById(ca.shaw.freerangetv.R.id.ampm_picker);
        amPmPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        List<String> daysList = Lists.newArrayList();
        daysList.add(getString(ca.shaw.freerangetv.R.string.today));

        // This calendar is advanced one day per loop pass to label each entry.
        final Calendar date = Calendar.getInstance();
        now = date.getTime();
        Calendar visibleStartCalendar = Calendar.getInstance();
        visibleStartCalendar.setTimeInMillis(visibleStartTime);
        Date visibleStartDate = visibleStartCalendar.getTime();
        // Entry i is i days after today and is labelled with the weekday abbreviation and the
        // formatted date.
        for (int i = 1; i < MAX_DATE; i++) {
            date.add(Calendar.DAY_OF_YEAR, 1);
            long time = date.getTime().getTime();
            String weekDayAbbreviated = dateTimeUtils.getWeekDayAbbreviated(time);
            String dateString = dateTimeUtils.getFormattedDate(time);
            daysList.add(String.format(Locale.getDefault(), "%s %s", weekDayAbbreviated, dateString));
        }
        final Calendar nowCal = Calendar.getInstance();
        final String[] displayedDayValues = daysList.toArray(new String[daysList.size()]);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(displayedDayValues.length - 1);
        dayPicker.setDisplayedValues(displayedDayValues);
        dayPicker.setWrapSelectorWheel(false);

        // A start time already in the past selects Today. Otherwise the calendar-day gap is used,
        // so 23:00 Monday to 01:00 Tuesday gives 1 even though only two hours apart.
        int daysBetweenVisibleTimeAndNow = visibleStartCalendar.getTimeInMillis() < nowCal.getTimeInMillis() ? 0 : daysBetween(nowCal, visibleStartCalendar);
        dayPicker.setValue(daysBetweenVisibleTimeAndNow);

        final List<String> displayedHourValues = new ArrayList<String>();
        // One entry per half hour
        for (int i = 0; i < (is24HourClock ? HALF_HOUR_BLOCKS_24_HOUR_CLOCK : HALF_HOUR_BLOCKS_12_HOUR_CLOCK); i++) {
            int hourBlock = i;
            if (!is24HourClock && i < 2) {
                // On a 12-hour clock the first two blocks read 12:00 and 12:30 instead of 0:00 and 0:30
                hourBlock = HALF_HOUR_BLOCKS_12_HOUR_CLOCK + i;
            }
            int hour = hourBlock / 2;
            int modulo = hourBlock%2;
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(hour));
            if (modulo == 0) {
                sb.append(":00");
            } else {
                sb.append(":30");
            }
            displayedHourValues.add(sb.toString());
        }
        final String[] hourValues = displayedHourValues.toArray(new String[]{});
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(hourValues.length - 1);
        hourPicker.setDisplayedValues(hourValues);
        // Round the visible start time down to the half hour
        visibleStartCalendar.setTimeInMillis(DateTimeUtils.getBeginningOfHalfHourMillis(visibleStartCalendar, visibleStartDate.getTime()));
        // This is minutes since midnight; for example, 14:30 gives 870, which is half-hour block
        // 29.
        int startTime = visibleStartCalendar.get(Calendar.HOUR_OF_DAY) * 60 + visibleStartCalendar.get(Calendar.MINUTE);
        int hourValue = startTime / 30;

        final String[] displayedAmPmValues = new String[] {
            getString(ca.shaw.freerangetv.R.string.time_am), getString(ca.shaw.freerangetv.R.string.time_pm)
        };
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(displayedAmPmValues);

        if (!is24HourClock) {
            // Block 29 becomes entry 5, which reads "2:30", and the AM/PM picker shows PM.
            if (hourValue >= HALF_HOUR_BLOCKS_12_HOUR_CLOCK) {
                // PM blocks map onto the same 12-hour entries
                hourPicker.setValue(hourValue - HALF_HOUR_BLOCKS_12_HOUR_CLOCK);
            } else {
                hourPicker.setValue(hourValue);
            }
            // Calendar.AM_PM is 0 for AM and 1 for PM, which matches the picker's entry order.
            amPmPicker.setValue(visibleStartCalendar.get(Calendar.AM_PM));
            // The hour picker wraps, so stepping from "11:30" (index 23) to "12:00" (index 0), or
            // back again, flips AM/PM. 11:30 AM moves to 12:00 PM.
            hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // If the top value was selected and they hit the down button, go into next set
                    // or if the bottom value was selected and they hit the up button, go into the previous set
                    if ((newVal == 0 && oldVal == hourValues.length - 1) ||
                            (newVal == hourValues.length - 1 && oldVal == 0)) {
                        toggleAmPm();
                    }
                }

                /**
                 * Toggles the am-pm number picker selection
                 */
                private void toggleAmPm() {
                    int value = amPmPicker.getValue();
                    amPmPicker.setValue((value == 0) ? 1 : 0);
                }
            });
        } else {
            hourPicker.setValue(hourValue);
            amPmPicker.setVisibility(View.GONE);
            // Forcing the hidden AM/PM value to 0 makes OK add no extra 12 hours on a 24-hour
            // clock.
            amPmPicker.setValue(0);
        }

        root.findViewById(ca.shaw.freerangetv.R.id.btn_now).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current time is rounded down to the start of its half hour.
                long newTime = DateTimeUtils.getBeginningOfHalfHourMillis(date, System.currentTimeMillis());
                ((GridFragment)getTargetFragment()).moveViewToTime(newTime);
                dismiss();
            }
        });

        root.findViewById(ca.shaw.freerangetv.R.id.btn_ok).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The time is rebuilt from now plus the day index, reset to midnight, then moved
                // forward by the half-hour blocks and by 12 hours for PM. For example, day 1,
                // entry 5 and PM give 14:30 tomorrow.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(now);
                calendar.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.add(Calendar.MINUTE, hourPicker.getValue() * 30);
                calendar.add(Calendar.HOUR, amPmPicker.getValue() * 12);
                // In case they selected "Today" and the time for today was previous to "now", change to "now"
                long newTime = Math.max(calendar.getTimeInMillis(), DateTimeUtils.getBeginningOfHalfHourMillis(calendar, System.currentTimeMillis()));
                ((GridFragment)getTargetFragment()).moveViewToTime(newTime);
                dismiss();
            }
        });

        root.findViewById(ca.shaw.freerangetv.R.id.btn_cancel).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return root;
    }

    /**
     * Counts calendar days between two dates using day-of-year, ignoring the time of day, and
     * returns a non-negative result in either order.
     */
    private int daysBetween(Calendar startDate , Calendar endDate) {
        Calendar startDateClone = (Calendar)startDate.clone();
        Calendar endDateClone = (Calendar)endDate.clone();
        int startYear = startDateClone.get(Calendar.YEAR);
        int endYear = endDateClone.get(Calendar.YEAR);

        if(startYear == endYear) {
            return Math.abs(startDateClone.get(Calendar.DAY_OF_YEAR) - endDateClone.get(Calendar.DAY_OF_YEAR) );
        }
        //switch the dates for subtraction so the difference is a positive value
        if(endYear > startYear) {
            Calendar date = startDateClone;
            startDateClone = endDateClone;
            endDateClone = date;
        }
        int difference = 0;
        // The later day-of-year is read before the loop moves that calendar back.
        int laterDayOfYear = startDateClone.get(Calendar.DAY_OF_YEAR);
        while(startDateClone.get(Calendar.YEAR) > endDateClone.get(Calendar.YEAR)) {
            startDateClone.add(Calendar.YEAR , -1);
            // Each pass steps back one year and adds that earlier year's length.
            difference += startDateClone.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        // For example, Dec 30 (day 364 of a 365-day year) to Jan 2 (day 2) gives 365 - 364 + 2 =
        // 3.
        return difference - endDateClone.get(Calendar.DAY_OF_YEAR) + laterDayOfYear;
    }
}
