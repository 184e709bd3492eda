package com.dalnenex.common.logging;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Locale;

import org.slf4j.Logger;

/**
 * Logger which should be used for temporary logging during major state changes, like converting to Rx.
 * Typically we would, for example, only log changes to state through particular observables.
 * In order to filter out irrelevant logs, when creating an instance of DevLogger for a particular feature,
 * specify a String which will identify the source of a log.
 *
 * When using this logger, you should write out the meaning of the sub tag.
 */
public class DevLogger {

    private final Logger logger;
    private final ArrayList<String> subTagsToLog;

    /**
     * Creates an instance which may only log particular messages
     * @param logger the logger
     * @param subTagsToLog the sub tags whose messages are logged
     */
    public DevLogger(Logger logger, String... subTagsToLog) {
        this.logger = logger;
        // The varargs are copied into a list. With no sub tags given, log() never prints anything.
        this.subTagsToLog = Lists.newArrayList(subTagsToLog);
    }

    public void log(String subTag, String format, Object... args) {
        // Exact, case-sensitive match. A null subTag is logged only if null was passed as a tag.
        if (subTagsToLog.contains(subTag)) {
            // Locale.US keeps number formatting the same on every device locale. A format that
            // doesn't fit its args throws here.
            logger.debug("{}: {}", subTag, String.format(Locale.US, format, args));
        }
    }
}
