package com.dalnenex.common.logging;

import com.comcast.cim.core.logging.Log4JConfigurator;

import de.mindpipe.android.logging.log4j.LogCatAppender;
import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.util.Enumeration;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Simple configurator for Log4j logging.
 */
public class CommonLog4JConfigurator implements Log4JConfigurator {

    @Override
    public void configureLogging() {
        final LogConfigurator logConfigurator = new LogConfigurator();

        // Set the root log level
        logConfigurator.setRootLevel(Level.DEBUG);

        // Log to logcat only, with just the message in the log line.
        logConfigurator.setUseFileAppender(false);
        // %m prints only the message, because the tag layout set below already carries the logger
        // name.
        logConfigurator.setLogCatPattern("%m");

        // Call the configure
        logConfigurator.configure();

        // Use only the last part of the logger name as the logcat tag.
        org.apache.log4j.Logger root = org.apache.log4j.Logger.getRootLogger();
        // Runs after configure(), so the LogCat appender it adds is present in this list.
        Enumeration appenders = root.getAllAppenders();
        while (appenders.hasMoreElements()) {
            Object appender = appenders.nextElement();

            // Other appender types are left with their own layout.
            if (appender instanceof LogCatAppender) {
                ((LogCatAppender)appender).setTagLayout(new PatternLayout("%c{1}"));
            }
        }
    }
}
