package com.comcast.playerplatform.primetime.android.util;

import java.util.regex.Pattern;

/**
 * Utility class for xml duration strings of the form "PT#H#M#S".
 */
public class XmlDurationParser {

    /**
     * Every part is optional and only seconds may be fractional: "PT1H2.5S" and bare "PT" match,
     * "PT1.5H" does not.
     */
    private static final Pattern DURATION_REGEX = Pattern.compile("^PT([\\d]+H)?([\\d]+M)?([\\d]+[.]?[\\d]*S)?$");

    public static class DurationParseException extends Exception {
        DurationParseException() {}
        DurationParseException(String message) { super(message); }
    }
}
