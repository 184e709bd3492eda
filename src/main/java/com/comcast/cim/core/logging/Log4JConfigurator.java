/*
 * Sets up logging when configureLogging is called; implementations decide how.
 */
package com.comcast.cim.core.logging;

public interface Log4JConfigurator {

    void configureLogging();
}
