/*
 * Checks that JitpErrorFormatter turns a JitpException into a FormattedError chosen by the HTTP
 * status of its HttpException cause: 404 gives the not-found description and 521 the
 * content-too-short description, with no title and the operation marked retryable. It returns null
 * for a status with no mapping, for a bare HttpException, and for a JitpException whose cause is
 * not an HttpException, which leaves these cases to other formatters.
 */
package com.dalnenex.cloudtvr.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.comcast.cim.http.exceptions.HttpException;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.FormattedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JitpErrorFormatterTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final JitpErrorFormatter formatter = new JitpErrorFormatter(resources);

    @Test
    public void jitpFailureIsDescribedByItsHttpStatusAndRetryable() {
        FormattedError error = formatter.formatError(new JitpException(new HttpException(404, "Not Found")));

        assertNull(error.getTitle());
        assertEquals(resources.getString(R.string.jitp_not_found_error_description), error.getDescription());
        assertTrue(error.isFailedOperationRetryable());
        // Only the description is checked for 521; title and retryability are asserted for the 404
        // case alone.
        assertEquals(resources.getString(R.string.jitp_content_too_short_error_description),
                formatter.formatError(new JitpException(new HttpException(521, "Too short"))).getDescription());
    }

    @Test
    public void unhandledStatusOrOtherThrowableIsLeftToOtherFormatters() {
        // 520 sits next to the mapped 521 yet yields null, so only listed statuses are matched,
        // not ranges.
        assertNull(formatter.formatError(new JitpException(new HttpException(520, "Unknown"))));
        // The same 404 yields nothing unless it is wrapped in a JitpException.
        assertNull(formatter.formatError(new HttpException(404, "Not Found")));
        assertNull(formatter.formatError(new JitpException(new IllegalStateException())));
    }
}
