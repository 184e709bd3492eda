/*
 * Adapts the Adobe media core Logger interface onto SLF4J, forwarding each message as "tag msg" at
 * the matching SLF4J level. One verbosity field, set through setVerbosityLevel, gates every
 * logging method. Entries are never buffered, so getEntries, setCapacity and clear keep no state.
 */
package com.comcast.playerplatform.primetime.android.util;

import com.adobe.mediacore.logging.LogEntry;
import com.adobe.mediacore.logging.Logger;

import java.util.Collections;
import java.util.List;

import org.slf4j.LoggerFactory;

class AdobeLoggerWrapper implements Logger {
    /**
     * Defaults to INFO. A message is logged only when this level's number is at least the message
     * level's number, so calls to i, d, w or e before any setVerbosityLevel use INFO as the
     * threshold.
     */
    private Verbosity maxVerbosityLevel = Verbosity.INFO;
    private final org.slf4j.Logger logger = LoggerFactory.getLogger(AdobeLoggerWrapper.class);

    @Override
    public List<LogEntry> getEntries() {
        // No entries are kept, so callers always get an empty list.
        return Collections.emptyList();
    }

    @Override
    public void i(String tag, String msg) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.INFO.getLevel()) {
            logger.info(tag + " " + msg);
        }
    }

    @Override
    public void d(String tag, String msg) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.DEBUG.getLevel()) {
            logger.debug(tag + " " + msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.WARN.getLevel()) {
            logger.warn(tag + " " + msg);
        }
    }

    @Override
    public void w(String tag, String msg, Exception e) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.WARN.getLevel()) {
            logger.warn(tag + " " + msg, e);
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.ERROR.getLevel()) {
            logger.error(tag + " " + msg);
        }
    }

    @Override
    public void e(String tag, String msg, Exception e) {
        if (maxVerbosityLevel.getLevel() >= Verbosity.ERROR.getLevel()) {
            logger.error(tag + " " + msg, e);
        }
    }

    @Override
    public void setCapacity(int capacity) {
        // stub
    }

    @Override
    public void setVerbosityLevel(Verbosity maxVerbosityLevel) {
        this.maxVerbosityLevel = maxVerbosityLevel;
    }

    @Override
    public void clear() {
        // stub
    }
}
