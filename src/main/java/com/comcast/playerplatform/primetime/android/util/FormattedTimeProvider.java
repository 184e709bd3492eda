package com.comcast.playerplatform.primetime.android.util;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of {@link TimeProvider} backed by a {@link SimpleDateFormat}.
 *
 * Note: Formats ending with four Z's (ZZZZ) will be formatted with a colon between the hours and
 *  minutes for the UTC offset, eg "+05:00".
 */
public class FormattedTimeProvider extends SimpleDateFormat implements com.comcast.playerplatform.primetime.android.util.TimeProvider {

    boolean forceTimezoneColon = false;

    public FormattedTimeProvider(String template, Locale locale) {
        super(template, locale);
        forceTimezoneColon = shouldHaveColon(template);
    }

    private boolean shouldHaveColon(String template) {
        return template.endsWith("ZZZZ");
    }

    @Override
    public String getTime(Date date) {
        return format(date);
    }

    /**
     * Only for templates ending in ZZZZ. Inserts ':' before the last two characters unless one is
     * already there, so "+0500" becomes "+05:00". This relies on the offset being the last text in
     * the buffer.
     */
    @Override
    public StringBuffer format(Date date, StringBuffer buffer, FieldPosition position) {
        buffer = super.format(date, buffer, position);
        if (forceTimezoneColon) {
            boolean needsColon = buffer.charAt(buffer.length() - 3) != ':';
            if (needsColon) {
                buffer.insert(buffer.length() - 2, ':');
            }
        }
        return buffer;
    }

}
