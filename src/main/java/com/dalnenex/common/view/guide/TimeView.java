/*
 * Labels one time column of the guide header. The constructor picks a layout from the visible
 * span: 30 minutes shows a start-to-end range, and any other value shows only the start time.
 * setData stores the slot's times and fills the label and its accessibility description through
 * DateTimeUtils. onMeasure sizes the view from its AbsoluteLayout parameters.
 */
package com.dalnenex.common.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.utils.DateTimeUtils;

import java.util.Date;

public class TimeView extends FrameLayout implements Recyclable {


    /**
     * Fixed at construction; the same check against 30 chooses both the layout and the text
     * format, so the two always agree.
     */
    private final int visibleTimeInMinutes;
    private final TextView label;
    private long startTime;
    private long endTime;
    private DateTimeUtils dateTimeUtils;

    public TimeView(Context context, int visibleTimeInMinutes, DateTimeUtils dateTimeUtils) {
        super(context);
        this.visibleTimeInMinutes = visibleTimeInMinutes;
        this.dateTimeUtils = dateTimeUtils;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(visibleTimeInMinutes == 30 ? R.layout.grid_time_item_duration : R.layout.grid_time_item_starttime, this);
        label = (TextView) findViewById(R.id.label);
    }

    /**
     * Times are epoch milliseconds, and the range formatters receive the duration; for example,
     * 9:00 to 9:30 gives 1,800,000 ms. The calls that pass true supply the content description,
     * and the others supply the visible text.
     */
    public void setData(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        String displayText;
        String contentDescription;

        if(visibleTimeInMinutes == 30) {
            displayText = dateTimeUtils.getFormattedAirtimeRangeSpaceLimited(new Date(startTime), endTime - startTime);
            contentDescription = dateTimeUtils.getFormattedAirtimeRange(new Date(startTime), endTime - startTime, true);
        } else {
            displayText = dateTimeUtils.getFormattedAirtime(new Date(startTime));
            contentDescription = dateTimeUtils.getFormattedAirtime(new Date(startTime), true);
        }
        label.setText(displayText);
        label.setContentDescription(contentDescription);
    }

    public int getLayoutLeft() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.x;
    }

    public int getLayoutRight() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.x + layoutParams.width;
    }

    public int getLayoutHeight() {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) getLayoutParams();
        return layoutParams.height;
    }

    /**
     * Unlike ProgramView, works the size out again on every pass from layout parameters and
     * ignores the incoming specs. The view must sit in an AbsoluteLayout, because the getters cast
     * its layout parameters.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getLayoutRight() - getLayoutLeft();
        int height = getLayoutHeight();

        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        for (int i = 0; getChildCount() > i; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
        }

        setMeasuredDimension(width, height);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Does nothing; the times and the label stay as they are until the next setData overwrites
     * them.
     */
    @Override
    public void onRecycle() {

    }
}
