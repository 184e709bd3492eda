// Stand-in for FreeWheel's Logger: logs through slf4j under the owner's class name.
package tv.freewheel.utils;

import org.slf4j.LoggerFactory;

public class Logger {
    private final org.slf4j.Logger logger;

    private Logger(Class<?> owner) {
        logger = LoggerFactory.getLogger(owner);
    }

    public static Logger getLogger(Object owner) {
        return new Logger(owner.getClass());
    }

    public void debug(String msg) {
        logger.debug(msg);
    }

    public void warn(String msg) {
        logger.warn(msg);
    }
}
