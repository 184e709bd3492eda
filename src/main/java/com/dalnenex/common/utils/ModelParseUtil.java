package com.dalnenex.common.utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.Date;

/**
 * Helpers for reading values out of the API's models.
 */
public final class ModelParseUtil {
    private static final Logger LOG = LoggerFactory.getLogger(ModelParseUtil.class);

    /**
     * ISO 8601 date-times as the API writes them, with or without milliseconds, with a zone
     * offset or Z.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    };

    private ModelParseUtil() {
    }

    /**
     * Parses an ISO 8601 date-time; null or blank text, or text in another form, gives null.
     */
    public static Date getDate(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        try {
            return DateUtils.parseDateStrictly(value, DATE_PATTERNS);
        } catch (ParseException e) {
            LOG.warn("Unparseable date {}", value);
            return null;
        }
    }
}
