/*
 * Maps HTTP errors from JITP requests to localized descriptions. It accepts only a `JitpException`
 * whose cause is an `HttpException`, and selects one description string by the cause's numeric
 * status code. Each result has a null title, null third argument and true final argument, in
 * contrast to the heartbeat formatter, which passes false. There are twelve recognized codes: 404,
 * 410, 500, 503 and 513 to 519, plus 521.
 */
package com.dalnenex.cloudtvr.error;

import android.content.res.Resources;

import com.comcast.cim.http.exceptions.HttpException;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

/**
 * Formats the HTTP errors from JITP requests into human readable form.
 * Returns null for any status codes it doesn't handle.
 */
public class JitpErrorFormatter implements ErrorFormatter {
    private final Resources resources;

    public JitpErrorFormatter(Resources resources) {
        this.resources = resources;
    }

    /**
     * {@inheritDoc}
     * <p/>
     * <p>Strings used:
     * <ul>
     *     <li>{@link R.string#jitp_not_found_error_description}</li>
     *     <li>{@link R.string#jitp_unable_to_generate_segment_error_description}</li>
     *     <li>{@link R.string#jitp_internal_server_error_description}</li>
     *     <li>{@link R.string#jitp_resources_unavailable_error_description}</li>
     *     <li>{@link R.string#jitp_manifest_creation_failure_general_error_description}</li>
     *     <li>{@link R.string#jitp_content_creation_failure_error_description}</li>
     *     <li>{@link R.string#jitp_manifest_creation_failure_source_content_missing_error_description}</li>
     *     <li>{@link R.string#jitp_manifest_creation_failure_encryption_key_request_error_description}</li>
     *     <li>{@link R.string#jitp_encryption_error_description}</li>
     *     <li>{@link R.string#jitp_manifest_creation_failure_source_or_internal_timeout_error_description}</li>
     *     <li>{@link R.string#jitp_manifest_creation_failure_cnsf_failed_error_description}</li>
     *     <li>{@link R.string#jitp_content_too_short_error_description}</li>
     * </ul>
     * </p>
     */
    @Override
    public FormattedError formatError(Throwable throwable) {
        // The status code is read from the cause, not from the `JitpException` itself. A JITP
        // failure wrapping some other exception type, such as an I/O error, is therefore not
        // formatted here.
        if (throwable instanceof JitpException && throwable.getCause() instanceof HttpException) {
            HttpException cause = (HttpException) throwable.getCause();

            // The codes are tested in ascending order and the first match returns. For example, a
            // cause with status 503 skips 404, 410 and 500 and yields the resources-unavailable
            // description.
            if (cause.getStatusCode() == 404) {
                // No title is supplied for any JITP error; only the description differs from code
                // to code.
                return new FormattedError(null, resources.getString(R.string.jitp_not_found_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 410) {
                return new FormattedError(null, resources.getString(R.string.jitp_unable_to_generate_segment_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 500) {
                return new FormattedError(null, resources.getString(R.string.jitp_internal_server_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 503) {
                return new FormattedError(null, resources.getString(R.string.jitp_resources_unavailable_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 513) {
                return new FormattedError(null, resources.getString(R.string.jitp_manifest_creation_failure_general_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 514) {
                return new FormattedError(null, resources.getString(R.string.jitp_content_creation_failure_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 515) {
                return new FormattedError(null, resources.getString(R.string.jitp_manifest_creation_failure_source_content_missing_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 516) {
                return new FormattedError(null, resources.getString(R.string.jitp_manifest_creation_failure_encryption_key_request_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 517) {
                return new FormattedError(null, resources.getString(R.string.jitp_encryption_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 518) {
                return new FormattedError(null, resources.getString(R.string.jitp_manifest_creation_failure_source_or_internal_timeout_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 519) {
                return new FormattedError(null, resources.getString(R.string.jitp_manifest_creation_failure_cnsf_failed_error_description),
                        null, true);
            } else if (cause.getStatusCode() == 521) {
                // The 513 to 519 run is contiguous, but 520 has no branch, so it falls through to
                // null along with 521's other neighbours.
                return new FormattedError(null, resources.getString(R.string.jitp_content_too_short_error_description),
                        null, true);
            }
        }
        // Reached for any unlisted status such as 400 or 502, and for any throwable that fails the
        // type checks above.
        return null;
    }
}
