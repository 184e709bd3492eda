/*
 * Checks under Robolectric that getSpokenTime fills the app's duration strings with counts and
 * with singular or plural words.
 */
package ca.shaw.freerangetv;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.comcast.cim.utils.UIPresentationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormattedStringsTest {

    @Test
    public void spokenTimeFillsTheDurationStringsWithCountsAndMatchingPluralWords() {
        Context context = RuntimeEnvironment.getApplication();
        // 3725000 ms is 3600 + 120 + 5 seconds, giving 1 hour 2 minutes 5 seconds; 61000 ms gives
        // the singular minute and second.
        assertEquals("1 hour 2 minutes 5 seconds", UIPresentationUtil.getSpokenTime(context, 3725000, 3725000));
        assertEquals("1 minute 1 second", UIPresentationUtil.getSpokenTime(context, 61000, 600000));
    }
}
