/*
 * Supplies loggers to the mediacore logging framework through a lazily created singleton. Most
 * names receive one shared AdobeLoggerWrapper. Two specific logger names each get a new wrapper
 * set to Verbosity.NONE, which silences their output.
 */
package com.comcast.playerplatform.primetime.android.util;

import com.adobe.mediacore.logging.Logger;

public final class LogFactory implements com.adobe.mediacore.logging.LogFactory {
    private static com.comcast.playerplatform.primetime.android.util.LogFactory instance = null;
    /**
     * Static but assigned in the constructor, which getInstance runs only once.
     */
    private static com.comcast.playerplatform.primetime.android.util.AdobeLoggerWrapper logger;

    private LogFactory() {
        logger = new AdobeLoggerWrapper();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static com.comcast.playerplatform.primetime.android.util.LogFactory getInstance() {
        if (instance == null)
            instance = new com.comcast.playerplatform.primetime.android.util.LogFactory();
        return instance;
    }

    @Override
    public com.comcast.playerplatform.primetime.android.util.AdobeLoggerWrapper getLogger(String name) {

    	// A null name throws NullPointerException here; getLogger() passes an empty name, which
    	// gets the shared logger.
    	if (name.equals("[PSDK]::TimelineMonitor") || name.equals("[PSDK]::VideoEngineContentMarkerCache")) {
    		// A new silenced wrapper is made on every call for these names rather than cached.
    		AdobeLoggerWrapper loggerToSilent = new AdobeLoggerWrapper();
    		loggerToSilent.setVerbosityLevel(Logger.Verbosity.NONE);
    		return loggerToSilent;
    	}

        return logger;
    }

    public AdobeLoggerWrapper getLogger() {
        return getLogger("");
    }

}
