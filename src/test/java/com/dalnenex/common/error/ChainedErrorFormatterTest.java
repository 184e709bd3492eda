/*
 * Checks the error formatter chain as a whole. An exception goes first to the network-connection
 * formatter, which is wrapped so that it looks along the cause chain, and anything that formatter
 * does not take reaches the default formatter. Each test feeds in one kind of failure and checks
 * the title, description and extra info of the formatted error.
 */
package com.dalnenex.common.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comcast.cim.http.exceptions.HttpException;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.view.error.CausalChainTraversingErrorFormatter;
import com.dalnenex.common.view.error.DefaultErrorFormatter;
import com.dalnenex.common.view.error.NetworkConnectionErrorFormatter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChainedErrorFormatterTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final ErrorHandlingUtil errorHandlingUtil = new ErrorHandlingUtil();
    /** As CommonModule chains them: the app's own formatter first, the default last. */
    private final ErrorFormatter formatter = new ChainedErrorFormatter(Arrays.<ErrorFormatter>asList(
            new CausalChainTraversingErrorFormatter(
                    new NetworkConnectionErrorFormatter(application.getResources(), errorHandlingUtil)),
            new DefaultErrorFormatter(application.getResources(), errorHandlingUtil)));

    @Test
    public void aMissingConnectionAnywhereInTheCausesIsShownAsSuch() {
        // The missing connection is only the cause, not the thrown exception, so this result
        // depends on the causal-chain wrapper looking past the outer RuntimeException.
        FormattedError error = formatter.formatError(new RuntimeException("load failed", new NoInternetConnectionException()));

        assertEquals("No connection", error.getTitle());
        assertEquals("Check your internet connection and try again.", error.getDescription());
    }

    @Test
    public void anHttpFailureFallsThroughToTheDefaultWithItsStatusInTheTitle() {
        FormattedError error = formatter.formatError(new HttpException(404, "not found"));

        // The network formatter does not take an HTTP 404, so the default formatter builds the
        // title from the status code and puts the message text into more info.
        assertEquals("Error :: 404", error.getTitle());
        assertEquals("Something went wrong. Please try again later.", error.getDescription());
        assertEquals("not found", error.getMoreInfo());
    }

    @Test
    public void anyOtherFailureGetsThePlainDefault() {
        // More info is the inner exception's message, bad state, and not the outer one's, which
        // would read as the cause's class name and message. The description only has to be
        // non-empty.
        FormattedError error = formatter.formatError(new IllegalStateException(new IllegalArgumentException("bad state")));

        assertEquals("Error", error.getTitle());
        assertEquals("bad state", error.getMoreInfo());
        assertTrue(error.getDescription().length() > 0);
    }
}
